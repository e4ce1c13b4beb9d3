/*
 * Wraps a Runnable that execute runs on the calling thread; a Trigger only holds a reference to
 * its PendingWork and runs nothing itself.
 */
package work;

/**
 * 等待触发的工作：Trigger 到来时执行。
 */
public final class PendingWork {

    public final Runnable work;

    public PendingWork(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }

    public static final class Trigger {
        public final PendingWork owner;

        public Trigger(PendingWork owner) {
            this.owner = owner;
        }
    }
}
