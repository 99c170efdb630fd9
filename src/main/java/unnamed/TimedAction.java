/*
 * Base for actions driven by a 0-to-1 progress value. Each update calls begin once, adds delta to
 * elapsed, turns elapsed into a percent, flips it when reversed, passes it to apply, and calls end
 * on the finishing step. After that, update returns true without doing any work.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

public abstract class TimedAction extends BaseAction {
    public float duration;
    public float elapsed;
    public boolean started;
    public boolean finished;
    public boolean reversed;

    public void setTarget(ActionTarget target) { }
    
    @Override
    public void reset() {
        elapsed = 0f;
        started = false;
        finished = false;
    }
    
    @Override
    public void restart() {
        super.restart();
        reversed = false;
    }

    @Override
    public boolean update(float delta) {
        if (finished) return true;

        Pool pool = getPool();
        // The pool is detached during the step and put back in finally, even if begin, apply or
        // end throws.
        setPool(null);
                
        try {
            if (!started) {
                begin();
                started = true;
            }

            elapsed += delta;

            finished = elapsed >= duration;

            float percent;
            // Finishing forces exactly 1, which also covers a zero duration without dividing. For
            // example, duration 2 and elapsed 0.5 give 0.25, or 0.75 when reversed.
            if (finished) {
                percent = 1;
            } else {
                percent = elapsed / duration;
            }

            if (reversed) {
                percent = 1 - percent;
            }

            apply(percent);

            if (finished) {
                end();
            }
        } finally {
            setPool(pool);
        }

        return finished;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
    
    /** Called the first time {@link #update(float)} is called. */
    public abstract void begin();

    /** Called the last time {@link #update(float)} is called. */
    public void end() { }

    /** Called each frame.
     * @param percent Progresses from 0 to 1. */
    public abstract void apply(float percent);
}
