/*
 * Turns an actor into a single size number for layout code. ZERO always yields 0. The six other
 * shared selectors each read one of width, height, minimum or maximum width, or minimum or maximum
 * height. They ask Refreshable actors for their own values and otherwise fall back to the actor's
 * current width or height. Every selector gives 0 for a null actor.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ValueSelector {
    public static final FixedValue ZERO;

    /**
     * Returns its stored value for any actor, including null; toString prints just that number.
     */
    public static class FixedValue extends ValueSelector {
        public final float value;

        @Override
        public float sizeOf(Actor widget) {
            return value;
        }

        @Override
        public String toString() {
            return Float.toString(value);
        }

        public FixedValue(float value) {
            super();
            this.value = value;
        }
    }

    static {
        ZERO = new FixedValue(0.0F);
        WIDTH = (ValueSelector) (new ValueSelector() {
            @Override
            public float sizeOf(Actor widget) {
                // A null actor gives 0, a Refreshable reports its own width, and any other actor
                // gives its current width.
                return widget == null ? 0.0F : widget instanceof Refreshable ?

                        ((Refreshable) widget).getWidth() : widget.getWidth();

            }
        });
        HEIGHT = (ValueSelector) (new ValueSelector() {
            @Override
            public float sizeOf(Actor widget) {
                return widget == null ? 0.0F : widget instanceof Refreshable ? ((Refreshable) widget).getHeight() : widget.getHeight();
            }
        });
        MIN_WIDTH = (ValueSelector) (new ValueSelector() {
            @Override
            public float sizeOf(Actor widget) {
                // Actors that are not Refreshable have no minimum of their own, so their current
                // width is used.
                return widget == null ? 0.0F : widget instanceof Refreshable ? ((Refreshable) widget).getMinWidth() : widget.getWidth();
            }
        });
        MIN_HEIGHT = (ValueSelector) (new ValueSelector() {
            @Override
            public float sizeOf(Actor widget) {
                return widget == null ? 0.0F : widget instanceof Refreshable ? ((Refreshable) widget).getMinHeight() : widget.getHeight();
            }
        });
        MAX_WIDTH = (ValueSelector) (new ValueSelector() {
            @Override
            public float sizeOf(Actor widget) {
                // For actors that are not Refreshable, the maximum also falls back to the current
                // width.
                return widget == null ? 0.0F : widget instanceof Refreshable ? ((Refreshable) widget).getMaxWidth() : widget.getWidth();
            }
        });
        MAX_HEIGHT = (ValueSelector) (new ValueSelector() {
            @Override
            public float sizeOf(Actor widget) {
                return widget == null ? 0.0F : widget instanceof Refreshable ? ((Refreshable) widget).getMaxHeight() : widget.getHeight();
            }
        });
    }

    public static ValueSelector WIDTH;
    public static ValueSelector HEIGHT;
    public static ValueSelector MIN_WIDTH;
    public static ValueSelector MIN_HEIGHT;

    public static ValueSelector MAX_WIDTH;

    public static ValueSelector MAX_HEIGHT;


    /**
     * Each implementation maps an actor, which may be null, to a size in the actor's own units.
     */
    public abstract float sizeOf(Actor widget);

}
