/*
 * IPresenter whose seven methods are final no-ops: it creates no model, keeps no view and ignores
 * every lifecycle call.
 */
package com.prilanor.android.app.mvp.empty;

import android.os.Bundle;

import app.mvp.MvpView;

import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.android.app.mvp.base.IPresenter;

public class EmptyPresenter implements IPresenter<EmptyModel, MvpView> {

    @Override
    public final void createModel() {

    }

    @Override
    public final void onCreate(Bundle saveState) {

    }

    @Override
    public final void attach(MvpView viewCallback) {

    }

    @Override
    public final void onViewBound(ViewComponent context) {

    }

    @Override
    public final void onAttach() {

    }

    @Override
    public final void detach() {

    }

    @Override
    public final void onSaveState(Bundle bundle) {

    }
}
