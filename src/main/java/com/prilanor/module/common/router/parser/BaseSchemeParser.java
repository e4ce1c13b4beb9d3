/*
 * Holds at most one pending Runnable for the whole process: deferTask replaces any earlier one,
 * and runDeferredTask takes and clears it under the class lock, then runs it outside the lock.
 */
package com.prilanor.module.common.router.parser;

/**
 * 路由协议解析：应用未就绪时先挂起一条跳转，就绪后由 CleanupTask(1) 执行。
 */
public abstract class BaseSchemeParser {

    private static Runnable deferredTask;

    public static synchronized void deferTask(Runnable task) {
        deferredTask = task;
    }

    public static void runDeferredTask() {
        Runnable task;
        synchronized (BaseSchemeParser.class) {
            task = deferredTask;
            deferredTask = null;
        }
        if (task != null) {
            task.run();
        }
    }
}
