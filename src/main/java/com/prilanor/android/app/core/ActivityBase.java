/*
 * Activity base that registers itself in the application tracker under a key unique in the
 * process, then forwards each lifecycle, result, permission, configuration, state and input
 * callback to the ViewLifecycle objects added with addCallback. The lifecycles live in an
 * insertion-ordered map keyed by string; each dispatch works on a copy taken under the map's lock.
 * Input and back events stop at the first lifecycle that returns true. dispatchActivityWithArgs
 * starts another activity and returns a LifecycleFuture that an ActivityResultDispatcher, added as
 * a lifecycle, completes. A main-looper handler backs postUI and postDelay and is emptied in
 * onDestroy.
 */
package com.prilanor.android.app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilanor.android.app.annotation.WindowAnimator;
import com.prilanor.android.data.KeyValuePair;
import com.prilanor.android.data.ObjectBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 页面基类：登记到页面栈，并把生命周期分发给挂载的 ViewLifecycle。
 */
public class ActivityBase extends FragmentActivity implements ViewComponent {

    /**
     * Source of per-instance keys; incrementAndGet makes the first activity 1 and each later one
     * distinct, even when created on different threads.
     */
    private static final AtomicInteger KEYS = new AtomicInteger();

    /**
     * Request codes start at 0x100, so the first code issued is 0x101; dispatchActivityWithArgs
     * masks them to 16 bits.
     */
    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(0x100);

    /**
     * Fragment-manager tag under which getLifecycleBox finds or adds its headless fragment.
     */
    private static final String LIFECYCLE_BOX = "lifecycle_box";

    private final int key = KEYS.incrementAndGet();

    /**
     * Insertion-ordered, so every dispatch visits lifecycles in the order they were first added;
     * putting an existing key again keeps its original place.
     */
    private final LinkedHashMap<String, ViewLifecycle> callbacks = new LinkedHashMap<>();

    /**
     * Per-activity values for setTag and getTag; finish reads the "finish_transition" entry from
     * here.
     */
    private final HashMap<String, Object> tags = new HashMap<>();

    /**
     * Bound to the main looper, so postUI and postDelay run their work on the UI thread whichever
     * thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Changed after super in onStart, onResume, onPause and onStop, and at the top of onCreate and
     * onDestroy; onRestart and onPostResume leave it unchanged.
     */
    private LifecycleState state = LifecycleState.Create;

    /**
     * Set by the first finish call so a later call goes straight to super.finish without replaying
     * the finishing hooks.
     */
    private boolean finishing;

    public final int getKey() {
        return key;
    }

    public final LifecycleState getState() {
        return state;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = LifecycleState.Create;
        // Registration comes before the subclass hook and the lifecycles, so the tracker already
        // holds this activity while they run.
        ApplicationBase.getInstance().dispatcher.tracker.pushActivity(key, this);
        // The subclass hook runs before the lifecycle pass, and the snapshot is taken after it, so
        // lifecycles added inside the hook still receive onCreate.
        onPerformCreate(savedInstanceState);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onCreate(savedInstanceState);
        }
    }

    /**
     * Empty hook for subclasses, called from onCreate after super.onCreate and tracker
     * registration.
     */
    public void onPerformCreate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Empty hook called from onDestroy between the onPreDestroy pass and the teardown pass.
     */
    public void onPerformDestroyView() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onRestart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // As in the other forwarded callbacks, state is updated after super and before the
        // lifecycles run, so they see the new value through getState.
        state = LifecycleState.Start;
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        state = LifecycleState.Resume;
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onResume();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onPostResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        state = LifecycleState.Pause;
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        state = LifecycleState.Stop;
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Unlike the other callbacks, state and all lifecycle work come before super.onDestroy,
        // while the activity is not yet destroyed.
        state = LifecycleState.Destroy;
        // First pass: every lifecycle gets onPreDestroy before the subclass hook and before any
        // lifecycle is torn down.
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onPreDestroy();
        }
        onPerformDestroyView();
        for (ViewLifecycle lifecycle : lifecycles()) {
            // Second pass runs a fixed teardown order for each lifecycle, ending with detach.
            lifecycle.onDestroyView();
            lifecycle.onDestroy();
            lifecycle.onDetached();
            lifecycle.detach();
        }
        // Drops every pending postUI and postDelay runnable so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Re-entry, for example a lifecycle calling finish from onPreFinishing, goes only to the
        // framework; the outer call then continues its hooks.
        if (finishing) {
            super.finish();
            return;
        }
        finishing = true;
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onPreFinishing();
        }
        // The isFinishing check keeps a second framework finish from happening when a hook already
        // finished the activity during onPreFinishing.
        if (!isFinishing()) super.finish();
        // Optional exit animation stored with setTag("finish_transition", pair); only the pair's
        // value is used, and overridePendingTransition is called right after finish so the
        // framework applies it.
        KeyValuePair<?, WindowAnimator.Anim> exit = getTag("finish_transition");
        if (exit != null) overridePendingTransition(exit.value.enter, exit.value.exit);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onFinishing();
        }
    }

    /**
     * Public route into the same finish logic, including the re-entry guard.
     */
    public void performFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onTransitionReenter(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onSaveStates(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onRestoreStates(savedInstanceState);
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        for (ViewLifecycle lifecycle : lifecycles()) {
            lifecycle.onFragmentAttached(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // The first lifecycle returning true consumes the back press; the default back handling
        // runs only when none does.
        for (ViewLifecycle lifecycle : lifecycles()) {
            if (lifecycle.onBackPressed()) return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same rule for touch and key events: the first lifecycle returning true ends dispatch
        // with true, otherwise the framework handles the event.
        for (ViewLifecycle lifecycle : lifecycles()) {
            if (lifecycle.dispatchEvent(ev)) return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (ViewLifecycle lifecycle : lifecycles()) {
            if (lifecycle.dispatchKeyEvent(event)) return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (ViewLifecycle lifecycle : lifecycles()) {
            if (lifecycle.onKeyDown(keyCode, event)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        for (ViewLifecycle lifecycle : lifecycles()) {
            if (lifecycle.onKeyUp(keyCode, event)) return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        for (ViewLifecycle lifecycle : lifecycles()) {
            if (lifecycle.onKeyLongPress(keyCode, event)) return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * The copy is taken under the lock and then iterated without it, so lifecycles may add or
     * remove callbacks during a dispatch without ConcurrentModificationException; such changes
     * apply from the next dispatch.
     */
    private ArrayList<ViewLifecycle> lifecycles() {
        synchronized (callbacks) {
            return new ArrayList<>(callbacks.values());
        }
    }

    @Override
    public final ActivityBase getTheActivity() {
        return this;
    }

    @Override
    public boolean isAvailable() {
        // False once finishing has started or after destruction.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public final void addCallback(@NonNull ViewLifecycle lifecycle) {
        // Default key is class name plus identity hash, so adding the same instance again replaces
        // its own entry, while distinct instances of one class normally get separate entries.
        addCallback(lifecycle.getClass().getName() + "@" + System.identityHashCode(lifecycle), lifecycle);
    }

    @Override
    public final void addCallback(@NonNull String key, @NonNull ViewLifecycle lifecycle) {
        synchronized (callbacks) {
            // A lifecycle put under an existing key replaces the old one, which then receives no
            // further dispatches from this activity.
            callbacks.put(key, lifecycle);
        }
        // Called outside the lock and after insertion, so the lifecycle is already registered when
        // it is bound.
        lifecycle.bindComponent(this);
    }

    @Nullable
    @Override
    public final ViewLifecycle getCallback(@NonNull String key) {
        synchronized (callbacks) {
            return callbacks.get(key);
        }
    }

    @Override
    public final void removeCallback(@NonNull ViewLifecycle lifecycle) {
        synchronized (callbacks) {
            // Removes only the first entry whose value equals lifecycle; the same object under a
            // second key stays.
            callbacks.values().remove(lifecycle);
        }
    }

    @Override
    public final void removeCallback(@NonNull String key) {
        synchronized (callbacks) {
            callbacks.remove(key);
        }
    }

    @Override
    public final void postUI(@NonNull Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public final void postDelay(@NonNull Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public final String getAppString(int resId) {
        return getString(resId);
    }

    @Override
    public Context getAppContext() {
        return ActivityHelper.getAppContext(this);
    }

    @Override
    public void showToast(String toast) {
        ActivityHelper.showToast(this, toast);
    }

    public ViewComponent getComponent() {
        return this;
    }

    @SafeVarargs
    @Override
    public final <R extends Serializable> LifecycleFuture<R> dispatchActivityWithArgs(@NonNull Class<? extends ActivityBase> target,
                                                                                    @Nullable Bundle options,
                                                                                    KeyValuePair<String, ? extends Serializable>... params) {
        // Masked to the low 16 bits, the range FragmentActivity accepts for request codes.
        // Example: the first call gives 0x101; once the counter reaches 0x10000 the code wraps to
        // 0.
        int requestCode = REQUEST_CODES.incrementAndGet() & 0xffff;
        LifecycleFuture.SimpleFuture<R> callback = new LifecycleFuture.SimpleFuture<>();
        LifecycleFuture<R> future = callback.future();
        // The dispatcher carries this requestCode and the future's completion callback; adding it
        // as a lifecycle lets onActivityResult forwarding reach it.
        ActivityResultDispatcher dispatcher = new ActivityResultDispatcher(requestCode, new ObjectBox<>(), callback);
        future.setLifecycle(dispatcher);
        addCallback(dispatcher);
        Intent intent = new Intent(this, target);
        // Each pair becomes an Intent extra; a later pair with the same key overwrites an earlier
        // one.
        for (KeyValuePair<String, ? extends Serializable> param : params) {
            intent.putExtra(param.key, param.value);
        }
        // If the launcher reports that nothing started, the dispatcher is detached and the future
        // completes with null at once instead of waiting for a result.
        if (!ApplicationBase.getInstance().dispatcher.tracker.launcher.start(this, this, requestCode, intent, options, null)) {
            dispatcher.detach();
            callback.onComplete(null);
        }
        return future;
    }

    public final void setTag(String key, Object value) {
        tags.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getTag(String key) {
        return (T) tags.get(key);
    }

    /** 挂在页面上的无界面 Fragment，用来承载子 Fragment 的生命周期。 */
    public final Fragment getLifecycleBox() {
        // commitNowAllowingStateLoss adds the box synchronously, so a second call finds it by tag
        // instead of adding another, and the add does not throw after state has been saved.
        FragmentManager manager = getSupportFragmentManager();
        Fragment box = manager.findFragmentByTag(LIFECYCLE_BOX);
        if (box == null) {
            box = new Fragment();
            manager.beginTransaction().add(box, LIFECYCLE_BOX).commitNowAllowingStateLoss();
        }
        return box;
    }
}
