/*
 * Base popup that covers the foreground viewport's whole visible world area with an
 * OVERLAY-coloured box whose click handler does nothing; subclass actors, added after this init
 * runs, sit above it.
 */
package unnamed

import com.badlogic.gdx.utils.viewport.ExtendViewport

abstract class BaseGameScreen(screen: StageScreen<BalanceGame>) : PopupDialog(screen) {

    init {
        val overlay = NightBox(UiColors.OVERLAY)
        val viewport = screen.getForeground().getViewport() as ExtendViewport
        overlay.x = viewport.leftEdge()
        overlay.y = viewport.bottomEdge()
        overlay.width = viewport.getWorldWidth()
        overlay.height = viewport.getWorldHeight()
        // no-op click handler
        overlay.onClick { }
        addActor(overlay)
    }
}
