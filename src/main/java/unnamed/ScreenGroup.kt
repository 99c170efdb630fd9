/*
 * Base group for UI parts of a screen. It keeps its owning screen and reaches the game's assets
 * and the tween manager through it. Panel, BaseLayer and PopupDialog only narrow which kind of
 * screen they accept. PopupDialog lays out a centred message and region buttons in the default
 * width and height.
 */
package unnamed

import aurelienribon.tweenengine.TweenManager
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Group

/**
 * A group of actors that belongs to a screen and reads the game's resources through it.
 */
open class ScreenGroup<out G : AppGame>(screen: Scene<G>) : Group() {
    private val owner: Scene<G> = screen

    fun getScreen(): Scene<G> = owner

    /**
     * Goes through the screen's game each time rather than storing the asset object.
     */
    fun getResources(): GameEventScreen = owner.game.assets

    fun getAssets(): GameEventScreen = getResources()

    /**
     * The owner is cast to GameScreen, so this throws ClassCastException when the group belongs to
     * any other Scene.
     */
    fun getTweenManager(): TweenManager = (owner as GameScreen<G>).tweenManager
}

/** A group on the dashboard. */
open class Panel<out G : AppGame>(screen: Screen<G>) : ScreenGroup<G>(screen)

/** A layer of controls over the game. */
open class BaseLayer<out G : AppGame>(screen: GameScreen<G>) : ScreenGroup<G>(screen)

/**
 * A popup that the screen shows over everything else, built from a message and region buttons.
 */
open class PopupDialog(screen: UiScreen<GameInstance>) : ScreenGroup<GameInstance>(screen) {
    /**
     * By default the message sits at 60% of the default height, above the buttons at 38%.
     */
    protected fun addMessage(text: String, y: Float = DEFAULT_HEIGHT * 0.6f): Label {
        val label = Label()
        label.setText(text)
        label.setFont(getScreen().game.fontFactory.get("labelBoldShadow"))
        label.setAlignment(TextLabel.Alignment.CENTER)
        // With centre alignment this x is the text's middle, so the message is centred across the
        // default width.
        label.setPosition(DEFAULT_WIDTH / 2f, y)
        addActor(label)
        return label
    }

    /** A button of the named region, centred offsetX from the middle, that runs the action. */
    protected fun addButton(region: String, offsetX: Float, action: () -> Unit): RegionImage {
        val texture: TextureRegion = getResources().getTextureRegion(region)
        val button = RegionImage(texture)
        // Subtracting half the width centres the button on the offset; a 200-wide button with
        // offset 130 has its left edge 30 right of the middle.
        button.setPosition(DEFAULT_WIDTH / 2f + offsetX - button.width / 2f, DEFAULT_HEIGHT * 0.38f)
        // The click-sound listener is added before the click action, so it receives each touch
        // first.
        button.addListener(ClickSound(getScreen()))
        button.onClick(action)
        addActor(button)
        return button
    }
}
