/*
 * Base for lifecycle observers tied to one ViewComponent at a time through a weak reference.
 * bindComponent and detach change that binding, call onAttachedComponent or onDetachedComponent,
 * and report true or false to a single attach callback. The hooks below are empty or return a
 * fixed default for subclasses to override. ForwardingLifecycle relays the hooks to a replaceable
 * delegate and uses a DispatchCallback of kind 0, so the delegate's own detach clears the link.
 */
package com.prilanor.android.app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilanor.android.data.ValueCallback;

import java.lang.ref.WeakReference;

public class ViewLifecycle {

    /**
     * Fixed at construction; null when the no-argument constructor is used.
     */
    private final Object tag;

    /**
     * Weak, so this lifecycle does not keep the component alive; null until the first
     * bindComponent.
     */
    private WeakReference<ViewComponent> mReference;
    /**
     * Only one listener is held; attach replaces any earlier one.
     */
    private ValueCallback<Boolean> mAttachChanged;

    public ViewLifecycle() {
        this(null);
    }

    public ViewLifecycle(Object tag) {
        this.tag = tag;
    }

    /**
     * Overrides must call super, since only this body stores the component.
     */
    @CallSuper
    public void bindComponent(@NonNull ViewComponent component) {
        // The old component is read before the reference is replaced, so onAttachedComponent fires
        // only on a real change. Binding component A twice calls it once, and then binding B calls
        // it again. The attach callback, by contrast, gets true on every call.
        ViewComponent oldComponent = getComponent();
        mReference = new WeakReference<>(component);
        if (null != mAttachChanged) {
            mAttachChanged.onComplete(true);
        }
        if (oldComponent != component) {
            onAttachedComponent(component);
        }
    }

    /**
     * Does nothing, and reports nothing, when no component is reachable: never bound, already
     * detached or already collected.
     */
    public void detach() {
        ViewComponent component = getComponent();
        if (component == null) return;
        // The steps run in order: unregister from the component, run the hook while the component
        // is still at hand, clear the reference, then report false.
        component.removeCallback(this);
        onDetachedComponent(component);
        mReference.clear();
        if (null != mAttachChanged) {
            mAttachChanged.onComplete(false);
        }
    }

    public final void attach(ValueCallback<Boolean> callback) {
        this.mAttachChanged = callback;
    }

    /**
     * Reads the field once into a local, so the null check and get use the same reference.
     */
    public final ViewComponent getComponent() {
        WeakReference<ViewComponent> reference = mReference;
        return reference != null ? reference.get() : null;
    }

    /**
     * The hooks from here on are empty; subclasses override the ones they need.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onPostResume() {

    }

    public void onPreFinishing() {

    }

    public void onPreDestroy() {

    }

    public void onFinishing() {

    }

    public void onDestroy() {

    }

    public void onDestroyView() {

    }

    public void onDetached() {

    }

    public void onHiddenChanged(boolean hidden) {

    }

    public void onInstance() {

    }

    public void onPreload(@NonNull Context context, @Nullable Bundle savedInstanceState) {

    }

    public void onExit(boolean trimMemory) {

    }

    public void onStop() {

    }

    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onResult(int requestCode, int resultCode, Intent data) {

    }

    public void onTransitionReenter(int resultCode, Intent data) {

    }

    public void onAttachedComponent(@NonNull ViewComponent component) {

    }

    public void onDetachedComponent(@NonNull ViewComponent component) {

    }

    public void onSaveStates(@NonNull Bundle bundle) {

    }

    public void onRestoreStates(@NonNull Bundle bundle) {

    }

    public void onFragmentAttached(Fragment fragment) {

    }

    public void onVisibleChanged(boolean visible) {

    }

    /**
     * Input, key and back hooks default to false.
     */
    public boolean dispatchEvent(@NonNull MotionEvent event) {
        return false;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Unlike the other boolean hooks, this one defaults to true.
     */
    public boolean onRequestFinish() {
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Unchecked cast: asking for the wrong type throws ClassCastException where the result is
     * assigned.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getTag() {
        return (T) tag;
    }

    /**
     * delegate is public and can be replaced or nulled at any time, so every relay checks it
     * first. DispatchCallback kind 0 nulls it when the delegate detaches. onAttachedComponent and
     * onDetachedComponent are not relayed; the delegate gets those through its own bindComponent
     * and detach.
     */
    public static class ForwardingLifecycle extends ViewLifecycle {

        public ViewLifecycle delegate;

        public ForwardingLifecycle(ViewLifecycle delegate) {
            this.delegate = delegate;
            if (this.delegate != null) {
                ViewComponent component = getComponent();
                if (component != null) {
                    this.delegate.bindComponent(component);
                }
                // A ViewLifecycle holds one attach callback, so this replaces any listener the
                // delegate already had, including another forwarder's.
                this.delegate.attach(new DispatchCallback(this, 0));
            }
        }

        @Override
        public final void bindComponent(@NonNull ViewComponent component) {
            // Binds this forwarder first, then the same component into the delegate. The
            // delegate's attach callback reports true, which leaves delegate set.
            super.bindComponent(component);
            if (this.delegate != null) {
                this.delegate.bindComponent(component);
            }
        }

        @Override
        public final void detach() {
            // super.detach unbinds this forwarder, or does nothing if it is unbound. If the
            // delegate was bound, delegate.detach then reports false to its DispatchCallback,
            // which nulls this.delegate when that callback belongs to this forwarder. Later relays
            // do nothing until a new delegate is assigned.
            super.detach();
            if (this.delegate != null) {
                this.delegate.detach();
            }
        }

        @Override
        public final boolean dispatchEvent(@NonNull MotionEvent event) {
            // Event relays answer false when there is no delegate.
            return this.delegate != null && this.delegate.dispatchEvent(event);
        }

        @Override
        public final boolean dispatchKeyEvent(KeyEvent event) {
            return this.delegate != null && this.delegate.dispatchKeyEvent(event);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            if (this.delegate != null) {
                this.delegate.onCreate(savedInstanceState);
            }
        }

        @Override
        public final void onRestart() {
            if (this.delegate != null) {
                this.delegate.onRestart();
            }
        }

        @Override
        public final void onStart() {
            if (this.delegate != null) {
                this.delegate.onStart();
            }
        }

        @Override
        public final void onResume() {
            if (this.delegate != null) {
                this.delegate.onResume();
            }
        }

        @Override
        public final void onPause() {
            if (this.delegate != null) {
                this.delegate.onPause();
            }
        }

        @Override
        public void onPostResume() {
            if (this.delegate != null) {
                this.delegate.onPostResume();
            }
        }

        @Override
        public final void onPreFinishing() {
            if (this.delegate != null) {
                this.delegate.onPreFinishing();
            }
        }

        @Override
        public final void onPreDestroy() {
            if (this.delegate != null) {
                this.delegate.onPreDestroy();
            }
        }

        @Override
        public final void onFinishing() {
            if (this.delegate != null) {
                this.delegate.onFinishing();
            }
        }

        @Override
        public final void onDestroy() {
            if (this.delegate != null) {
                this.delegate.onDestroy();
            }
        }

        @Override
        public final void onDestroyView() {
            if (this.delegate != null) {
                this.delegate.onDestroyView();
            }
        }

        @Override
        public final void onDetached() {
            if (this.delegate != null) {
                this.delegate.onDetached();
            }
        }

        @Override
        public final void onHiddenChanged(boolean hidden) {
            if (this.delegate != null) {
                this.delegate.onHiddenChanged(hidden);
            }
        }

        @Override
        public final void onInstance() {
            if (this.delegate != null) {
                this.delegate.onInstance();
            }
        }

        @Override
        public final void onPreload(@NonNull Context context, @Nullable Bundle savedInstanceState) {
            if (this.delegate != null) {
                this.delegate.onPreload(context, savedInstanceState);
            }
        }

        @Override
        public final void onExit(boolean stop) {
            if (this.delegate != null) {
                this.delegate.onExit(stop);
            }
        }

        @Override
        public final void onStop() {
            if (this.delegate != null) {
                this.delegate.onStop();
            }
        }

        @Override
        public final void onConfigurationChanged(@NonNull Configuration newConfig) {
            if (this.delegate != null) {
                this.delegate.onConfigurationChanged(newConfig);
            }
        }

        @Override
        public final boolean onBackPressed() {
            return this.delegate != null && this.delegate.onBackPressed();
        }

        @Override
        public final boolean onRequestFinish() {
            // With no delegate the answer is true, matching the base default.
            return this.delegate == null || this.delegate.onRequestFinish();
        }

        @Override
        public final boolean onKeyDown(int keyCode, KeyEvent event) {
            return this.delegate != null && this.delegate.onKeyDown(keyCode, event);
        }

        @Override
        public final boolean onKeyUp(int keyCode, KeyEvent event) {
            return this.delegate != null && this.delegate.onKeyUp(keyCode, event);
        }

        @Override
        public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
            return this.delegate != null && this.delegate.onKeyLongPress(keyCode, event);
        }

        @Override
        public final void onSaveStates(@NonNull Bundle savedInstanceState) {
            if (this.delegate != null) {
                this.delegate.onSaveStates(savedInstanceState);
            }
        }

        @Override
        public final void onRestoreStates(@NonNull Bundle savedInstanceState) {
            if (this.delegate != null) {
                this.delegate.onRestoreStates(savedInstanceState);
            }
        }

        @Override
        public final void onResult(int requestCode, int resultCode, Intent data) {
            if (delegate != null) {
                this.delegate.onResult(requestCode, resultCode, data);
            }
        }

        @Override
        public final void onTransitionReenter(int resultCode, Intent data) {
            if (delegate != null) {
                this.delegate.onTransitionReenter(resultCode, data);
            }
        }

        @Override
        public final void onFragmentAttached(Fragment fragment) {
            if (delegate != null) {
                this.delegate.onFragmentAttached(fragment);
            }
        }

        @Override
        public final void onVisibleChanged(boolean visible) {
            if (delegate != null) {
                this.delegate.onVisibleChanged(visible);
            }
        }

        @Override
        public final void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (delegate != null) {
                this.delegate.onPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
