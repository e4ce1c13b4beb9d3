/*
 * A Future that also carries a ViewLifecycle. When a FutureWatcher watches a LifecycleFuture, it
 * gives that future a ForwardingLifecycle built around the lifecycle that the watcher's own
 * future() holds at that moment. On onCreate and onPostResume the forwarder re-reads that
 * lifecycle, binds it to the forwarder's component and installs itself as its detach listener
 * before relaying the event. Futures of any other type reach super.watch untouched.
 */
package com.prilanor.android.app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prilanor.android.data.Future;

import java.io.Serializable;

public class LifecycleFuture<T extends Serializable> extends Future<T> {

    public ViewLifecycle lifecycle;

    public void setLifecycle(ViewLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public ViewLifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Adds nothing of its own; it fixes the watched future type to LifecycleFuture<R>.
     */
    public static final class SimpleFuture<R extends Serializable> extends FutureWatcher<R, LifecycleFuture<R>> {

    }

    public static abstract class FutureWatcher<R extends Serializable, F extends LifecycleFuture<R>> extends VComplete<R, F> {
        /**
         * Only a LifecycleFuture gets its lifecycle replaced; the wrapper starts from future()'s
         * current lifecycle, read before super.watch runs.
         */
        @Override
        public final Future<R> watch(Future<R> future) {
            // 接管旧的生命周期控制体
            if (future instanceof LifecycleFuture) {
                ((LifecycleFuture<R>) future).setLifecycle(new ViewLifecycle.ForwardingLifecycle(((LifecycleFuture<R>) future()).getLifecycle()) {
                    @Override
                    public final void onCreate(@Nullable Bundle savedInstanceState) {
                        // The delegate is re-read here instead of being kept from construction, so
                        // the forwarder follows whatever lifecycle future() holds when the host is
                        // created. A null result leaves it relaying nothing.
                        delegate = ((LifecycleFuture<R>) future()).getLifecycle();
                        if (null != delegate) {
                            ViewComponent component = getComponent();
                            if (component != null) {
                                delegate.bindComponent(component);
                            }
                            // Kind 0 makes the delegate's later detach clear this forwarder's
                            // delegate field.
                            delegate.attach(new DispatchCallback(this, 0));
                        }
                        // Called after the delegate is set, so ForwardingLifecycle.onCreate relays
                        // the event to the fresh delegate.
                        super.onCreate(savedInstanceState);
                    }

                    @Override
                    public final void onPostResume() {
                        // Same refresh as in onCreate, repeated on each post-resume.
                        delegate = ((LifecycleFuture<R>) future()).getLifecycle();
                        if (null != delegate) {
                            ViewComponent component = getComponent();
                            if (component != null) {
                                delegate.bindComponent(component);
                            }
                            delegate.attach(new DispatchCallback(this, 0));
                        }
                        super.onPostResume();
                    }
                });
            }
            // super.watch runs after the lifecycle swap, for LifecycleFuture and for other futures
            // alike.
            return super.watch(future);
        }
    }
}
