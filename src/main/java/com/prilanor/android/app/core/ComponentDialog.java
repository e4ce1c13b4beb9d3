/*
 * Dialog built on a ViewComponent's activity. It tracks a simple lifecycle state, calls
 * onViewCreated when a View is set as content, posts work to the main thread, and routes context
 * and toast requests through ActivityHelper.
 */
package com.prilanor.android.app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 依附于界面组件的弹窗。
 */
public class ComponentDialog extends Dialog {

    public final ViewComponent component;

    public final String title;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private LifecycleState state = LifecycleState.Create;

    public ComponentDialog(@NonNull ViewComponent component) {
        this(component, "");
    }

    public ComponentDialog(@NonNull ViewComponent component, @NonNull String title) {
        // The component must already have its activity, since the dialog is constructed on it.
        super(component.getTheActivity());
        this.component = component;
        this.title = title;
        setTitle(title);
    }

    /**
     * onViewCreated runs right after the view is installed, from this View overload.
     */
    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        onViewCreated(view);
    }

    public void onViewCreated(@NonNull View rootView) {
    }

    @Override
    public void show() {
        // State becomes Resume before super.show, so code run while showing already sees Resume. A
        // show after dismiss sets it back from Destroy.
        state = LifecycleState.Resume;
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Destroy is set only after super.dismiss returns.
        state = LifecycleState.Destroy;
    }

    /**
     * Posts to the main Looper whatever the dialog's state, so the runnable may run after
     * dismissal.
     */
    public final void post(@NonNull Runnable runnable) {
        handler.post(runnable);
    }

    public LifecycleState getState() {
        return state;
    }

    public ViewComponent getComponent() {
        return component;
    }

    public Context getAppContext() {
        return ActivityHelper.getAppContext(component);
    }

    public void showToast(String toast) {
        ActivityHelper.showToast(component, toast);
    }
}
