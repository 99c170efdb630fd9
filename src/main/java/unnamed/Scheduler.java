package unnamed;

/**
 * libGDX's timer, made per screen; its jobs run on the render thread after their delay.
 */
public class Scheduler extends com.badlogic.gdx.utils.Timer {
    public final Object owner;

    public Scheduler(Object owner) {
        this.owner = owner;
    }

    public abstract static class Job extends com.badlogic.gdx.utils.Timer.Task {
    }
}
