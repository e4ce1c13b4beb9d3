/*
 * Wraps a Runnable and runs it on the calling thread whenever execute is called.
 */
package deferred;

/**
 * 推迟到下一帧执行的动作。
 */
public final class DeferredTask {

    public final Runnable action;

    public DeferredTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
