/*
 * Wraps a Runnable so any Exception it throws goes to onException, including the
 * NullPointerException from a null wrapped runnable. Errors still propagate.
 */
package com.prilanor.android.data;

/** 运行时的异常交给 onException，不向外抛出。 */
public abstract class SafeRunnable implements Runnable {

    private final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * run is final, so subclasses cannot bypass the guard.
     */
    @Override
    public final void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            onException(e);
        }
    }

    public abstract void onException(Exception e);
}
