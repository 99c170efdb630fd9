package unnamed

import com.badlogic.gdx.utils.viewport.ExtendViewport

abstract class BaseGameScreen(screen: StageScreen<BalanceGame>) : PopupDialog(screen) {

    /**
     * The overlay is sized once from the foreground viewport here and does not follow later
     * resizes.
     */
    init {
        val controlsOverlay = NightBox(UiColors.OVERLAY)
        val camera = screen.getForeground().getViewport() as ExtendViewport
        controlsOverlay.x = camera.leftEdge()
        controlsOverlay.y = camera.bottomEdge()
        controlsOverlay.width = camera.getWorldWidth()
        controlsOverlay.height = camera.getWorldHeight()
        // no-op click handler
        controlsOverlay.onClick { }
        addActor(controlsOverlay)
    }
}
