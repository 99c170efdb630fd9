/*
 * An action that a caller advances with update each frame until it returns true. The pool field
 * lets whoever frees the action return it to the pool that made it.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

/**
 * An action stepped by update until it reports it is done; it keeps the pool it came from.
 */
public abstract class BaseAction {
    private Pool pool;

    /** @return true once the action is done. */
    public abstract boolean update(float delta);

    /** Puts the action back into its first state. */
    public abstract void reset();

    /** Starts the action over. */
    public void restart() {
        reset();
    }

    public Pool getPool() {
        return pool;
    }

    public void setPool(Pool pool) {
        this.pool = pool;
    }
}
