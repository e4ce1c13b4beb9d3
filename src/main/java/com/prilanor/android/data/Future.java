/*
 * One-shot result holder with observers. complete stores the first value and notifies registered
 * VComplete watchers. Each watcher owns its own Future, built reflectively from its second type
 * argument, and completes it with the value it receives, so results can be chained. Watchers
 * register under the watched Future's lock and are notified outside it.
 */
package com.prilanor.android.data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 一次性完成的结果。VComplete 观察一个结果，完成时把值交给自己的结果。
 */
public class Future<T> {

    /**
     * Pending watchers. The list is emptied on completion, so each watcher is notified at most
     * once.
     */
    private final ArrayList<VComplete<T, ?>> watchers = new ArrayList<>();

    private boolean completed;

    private T value;

    public final synchronized boolean isCompleted() {
        return completed;
    }

    public final synchronized T getValue() {
        return value;
    }

    /**
     * Later calls are ignored, so the first value wins. A null value still counts as completed,
     * which only isCompleted tells apart from not done.
     */
    public final void complete(T value) {
        ArrayList<VComplete<T, ?>> targets;
        synchronized (this) {
            if (completed) return;
            completed = true;
            this.value = value;
            targets = new ArrayList<>(watchers);
            watchers.clear();
        }
        // Watchers run on the completing thread without this future's lock held.
        for (VComplete<T, ?> watcher : targets) {
            watcher.onComplete(value);
        }
    }

    public abstract static class VComplete<R, F extends Future<R>> implements ValueCallback<R> {

        private final F future = createFuture();

        /** 观察 future：它完成时回调 onComplete；返回本观察者的结果。 */
        public Future<R> watch(Future<R> future) {
            // Checks and registers under the same lock as complete, so a completion cannot slip
            // between the two. An already completed future is handled at once on the calling
            // thread.
            boolean done;
            synchronized (future) {
                done = future.completed;
                if (!done) future.watchers.add(this);
            }
            if (done) onComplete(future.value);
            return this.future;
        }

        public final F future() {
            return future;
        }

        /**
         * By default the value passes straight to the watcher's own future. An override decides
         * whether, and with what value, that future completes.
         */
        @Override
        public void onComplete(R value) {
            future.complete(value);
        }

        /** 按泛型参数 F 创建本观察者的结果。 */
        @SuppressWarnings("unchecked")
        private F createFuture() {
            // Runs as a field initializer during construction. It walks up from the runtime class
            // to the first generic superclass of VComplete kind with two type arguments and uses
            // the second. For new VComplete<String, Future<String>>() {}, Future<String> reduces
            // to Future, and a new Future is built.
            Type type = getClass().getGenericSuperclass();
            Class<?> owner = getClass();
            while (owner != null && !(type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() instanceof Class
                    && VComplete.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())
                    && ((ParameterizedType) type).getActualTypeArguments().length > 1)) {
                owner = owner.getSuperclass();
                type = owner == null ? null : owner.getGenericSuperclass();
            }
            Class<?> futureClass = Future.class;
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                // A type variable or absent type information leaves Future.class. The chosen class
                // needs a no-arg constructor that newInstance can reach, or creation fails with
                // IllegalStateException.
                if (argument instanceof Class) futureClass = (Class<?>) argument;
            }
            try {
                return (F) futureClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
