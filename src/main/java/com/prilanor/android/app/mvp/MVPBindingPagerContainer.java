/*
 * PagerActivity base that holds an MVPDelegate from onPerformCreate to onPerformDestroy. The
 * delegate is created, attached and given the saved state in onPerformCreate, detached in
 * onPerformDestroy, and passed the bundle on save. Every override here except getAppContext is
 * final, so subclasses cannot change this wiring.
 */
package com.prilanor.android.app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.MvpView;
import delegate.MVPDelegate;

import com.prilanor.android.annotation.DoNotStrip;
import com.prilanor.android.app.core.ActivityHelper;
import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.android.app.mvp.base.IPresenter;
import com.prilanor.android.app.pager.PagerActivity;

/**
 * 需要通过presenter控制绑定状态的组件
 */
public abstract class MVPBindingPagerContainer<P extends IPresenter<?, ?>> extends PagerActivity
        implements MvpView {

    /**
     * Public, and null until onPerformCreate runs.
     */
    public MVPDelegate<P> mvpDelegate;

    @Override
    public final void onPerformCreate(@Nullable Bundle savedInstanceState) {
        this.mvpDelegate = new MVPDelegate<>();
        this.mvpDelegate.attach(this);
        this.mvpDelegate.create(savedInstanceState);
        // The delegate is set up before super.onPerformCreate, so the presenter already exists
        // during the base class's own creation steps; MVPBindingActivityBase does the reverse.
        super.onPerformCreate(savedInstanceState);
    }

    @Override
    public final void onPerformDestroy() {
        // Detaches on full destroy rather than on view destruction.
        super.onPerformDestroy();
        if (null != this.mvpDelegate) {
            this.mvpDelegate.detach();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != this.mvpDelegate) {
            this.mvpDelegate.saveState(outState);
        }
    }

    @Override
    @DoNotStrip
    public Context getAppContext() {
        return ActivityHelper.getAppContext(this);
    }

    @Override
    public final ViewComponent getComponent() {
        return this;
    }

    @Override
    public final void showToast(String toast) {
        ActivityHelper.showToast(this, toast);
    }

    @Override
    @NonNull
    public final View getView() {
        // Overridden only to add @NonNull and final; the behaviour is the superclass's.
        return super.getView();
    }

    @Override
    public final @Nullable
    View onPerformCreateView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return super.onPerformCreateView(view, savedInstanceState);
    }
}
