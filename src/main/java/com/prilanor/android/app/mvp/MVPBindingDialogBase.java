/*
 * Dialog base that builds an MVPDelegate and attaches the dialog as its view once the root view
 * exists. No create, detach or save-state call is made on the delegate here.
 */
package com.prilanor.android.app.mvp;

import android.view.View;

import androidx.annotation.NonNull;

import app.mvp.MvpView;
import delegate.MVPDelegate;

import com.prilanor.android.app.core.ComponentDialog;
import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.android.app.mvp.base.IPresenter;

/**
 * 需要通过presenter控制绑定状态的组件
 */
public abstract class MVPBindingDialogBase<P extends IPresenter<?, ?>> extends ComponentDialog
        implements MvpView {

    private MVPDelegate<P> mMVPDelegate;

    /**
     * Before onViewCreated the delegate is null, so this throws NullPointerException.
     */
    public final P getPresenter() {
        return mMVPDelegate.presenter;
    }

    public MVPBindingDialogBase(@NonNull ViewComponent context) {
        super(context);
    }

    public MVPBindingDialogBase(@NonNull ViewComponent context,@NonNull String title) {
        super(context, title);
    }

    @Override
    public void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        // Each onViewCreated call replaces any earlier delegate.
        this.mMVPDelegate = new MVPDelegate<>();
        this.mMVPDelegate.attach(this);
    }
}
