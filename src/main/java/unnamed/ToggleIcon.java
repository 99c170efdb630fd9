/*
 * A two-state icon that shows the region of its current state. A click flips the state, swaps the
 * region through the game's assets and calls the toggle callback with the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An icon that flips between its on and off regions when clicked and hands the new state to its
 * toggle callback.
 */
public class ToggleIcon extends RegionImage {
    public final String onRegion;
    public final String offRegion;
    public final GameScreen<?> screen;
    public boolean on;
    public Function1 onToggle;

    public ToggleIcon(GameScreen<?> screen, String onRegion, String offRegion) {
        // The screen must be set before setOn, since setOn reads the assets through it.
        this.screen = screen;
        this.onRegion = onRegion;
        this.offRegion = offRegion;
        // Every icon starts on, and the callback is not called for this first state.
        setOn(true);
        addListener(new ClickSound(screen));
        UiHelpers.onClick(this, new Callback<Object>() {
            @Override
            public Object invoke() {
                setOn(!on);
                // The callback gets the new state boxed as a Boolean, and only clicks reach it;
                // setOn from code does not.
                if (onToggle != null) onToggle.invoke(on);
                return Unit.INSTANCE;
            }
        });
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        // The region is looked up on every change, so a missing region name shows up here as a
        // null region.
        setRegion(screen.getGame().getAssets().getTextureRegion(on ? onRegion : offRegion));
    }

    public void setOnToggle(Function1 onToggle) {
        this.onToggle = onToggle;
    }
}
