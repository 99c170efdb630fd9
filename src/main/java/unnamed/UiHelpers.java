/*
 * Static helpers for scene2d input and fonts.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class UiHelpers {
    /**
     * Makes the actor take touches and runs the action on each click of it.
     */
    public static void onClick(Actor actor, final Callback<?> action) {
        // Makes the actor touchable so the listener receives touches even if the actor was
        // disabled or set to childrenOnly.
        actor.setTouchable(Touchable.enabled);
        // Each call adds one more listener, so calling it twice runs both actions on a click.
        actor.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // ClickListener reports a click when a press is released over the actor.
                action.invoke();
            }
        });
    }

    public static BitmapFont getFont(FontFactory fontFactory, String name) {
        return fontFactory.get(name);
    }
}
