/*
 * Activity base whose presenter lives in an MVPDelegate. onPerformCreate builds the delegate,
 * attaches this activity as the view and creates it with the saved state. onPerformDestroyView
 * detaches it, and onSaveInstanceState passes the bundle on. The MvpView methods are answered
 * through ActivityHelper and by returning the activity itself as its component.
 */
package com.prilanor.android.app.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.MvpView;
import delegate.MVPDelegate;

import com.prilanor.android.annotation.DoNotStrip;
import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.app.core.ActivityHelper;
import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.android.app.mvp.base.IPresenter;

/**
 * 需要通过presenter控制绑定状态的组件
 */
public abstract class MVPBindingActivityBase<P extends IPresenter<?, ?>> extends ActivityBase
        implements MvpView {

    private MVPDelegate<P> mMVPDelegate;

    /**
     * Throws NullPointerException if called before onPerformCreate has built the delegate.
     */
    public final P getPresenter() {
        return mMVPDelegate.presenter;
    }

    @Override
    public void onPerformCreate(@Nullable Bundle savedInstanceState) {
        super.onPerformCreate(savedInstanceState);
        // Runs after the base class setup, and attach comes before create.
        mMVPDelegate = new MVPDelegate<>();
        mMVPDelegate.attach(this);
        mMVPDelegate.create(savedInstanceState);
    }

    @Override
    public void onPerformDestroyView() {
        super.onPerformDestroyView();
        // The check covers teardown or saving when creation never ran.
        if (null != mMVPDelegate) {
            mMVPDelegate.detach();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMVPDelegate) {
            mMVPDelegate.saveState(outState);
        }
    }

    @Override
    @DoNotStrip
    public Context getAppContext() {
        return ActivityHelper.getAppContext(this);
    }

    @Override
    public ViewComponent getComponent() {
        return this;
    }

    @Override
    public void showToast(String toast) {
        ActivityHelper.showToast(this, toast);
    }
}
