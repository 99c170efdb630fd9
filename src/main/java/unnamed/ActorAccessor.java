/*
 * Connects the tween engine to scene2d actors. getValues fills the start values for a tween type
 * and returns how many slots of the array it used, and setValues writes the interpolated slots
 * back on each step. Both switches must list the same types, and an unknown id throws in either
 * one.
 */
package unnamed;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lets tweens drive an actor's y, position, alpha, colour and scale.
 */
public final class ActorAccessor implements TweenAccessor<Actor> {
    /**
     * These ids are the tween types passed to Tween.to, as COLOR and ALPHA are elsewhere, and they
     * must differ from one another for the switches to tell them apart.
     */
    public static final int Y = 2;
    public static final int POSITION = 3;
    public static final int ALPHA = 5;
    public static final int COLOR = 8;
    public static final int SCALE = 11;

    @Override
    public int getValues(Actor actor, int tweenType, float[] values) {
        Color color = actor.getColor();
        switch (tweenType) {
            case Y:
                values[0] = actor.getY();
                return 1;
            case POSITION:
                values[0] = actor.getX();
                values[1] = actor.getY();
                return 2;
            case ALPHA:
                values[0] = color.a;
                return 1;
            case COLOR:
                values[0] = color.r;
                values[1] = color.g;
                values[2] = color.b;
                values[3] = color.a;
                return 4;
            case SCALE:
                // Only the x scale is read, while setValues applies the value to both axes, so a
                // scale tween ends with x and y equal.
                values[0] = actor.getScaleX();
                return 1;
            default:
                throw new IllegalArgumentException("No tween type " + tweenType + " for actors");
        }
    }

    @Override
    public void setValues(Actor actor, int tweenType, float[] values) {
        switch (tweenType) {
            case Y:
                actor.setY(values[0]);
                break;
            case POSITION:
                actor.setPosition(values[0], values[1]);
                break;
            case ALPHA:
                actor.getColor().a = values[0];
                break;
            case COLOR:
                actor.setColor(values[0], values[1], values[2], values[3]);
                break;
            case SCALE:
                actor.setScale(values[0]);
                break;
            default:
                throw new IllegalArgumentException("No tween type " + tweenType + " for actors");
        }
    }
}
