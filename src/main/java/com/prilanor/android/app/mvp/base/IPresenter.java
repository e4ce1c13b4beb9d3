/*
 * Presenter contract that is itself an IModel: it creates its model, attaches to an MvpView and
 * detaches from it.
 */
package com.prilanor.android.app.mvp.base;

import app.mvp.MvpView;
import mvp.IModel;

public interface IPresenter<M extends IModel, V extends MvpView> extends IModel {

    void createModel();

    void attach(MvpView view);

    void detach();
}
