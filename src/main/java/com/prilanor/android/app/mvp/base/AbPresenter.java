/*
 * Presenter base that makes its model by reflection. On attach it keeps a weak reference to the
 * real view and exposes a proxy view whose calls go to PresenterProxy. createModel must run before
 * onCreate, attach, detach or onSaveState, which all use the model.
 */
package com.prilanor.android.app.mvp.base;

import android.os.Bundle;

import mvp.IModel;
import app.mvp.MvpView;
import app.mvp.PresenterProxy;

import com.prilanor.android.app.core.ViewComponent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;

import generics.GenericTypes;

public abstract class AbPresenter<M extends IModel, V extends MvpView> implements IPresenter<M, V> {

    public M model;

    public V view;

    public WeakReference<V> viewRef;

    @Override
    public final void createModel() {
        try {
            Class<?> modelClass = GenericTypes.getTypeArguments(this)[0];
            // Needs a no-argument constructor; on failure the stack trace is printed and model
            // stays null.
            model = (M) modelClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle saveState) {
        model.onCreate(saveState);
    }

    @Override
    public final void onAttach() {

    }

    @Override
    public final void attach(MvpView viewCallback) {
        viewRef = new WeakReference(viewCallback);

        Class cls = viewCallback.getClass();
        // getInterfaces lists only the interfaces declared directly on the view's runtime class,
        // not inherited ones.
        view = (V) Proxy.newProxyInstance(
                cls.getClassLoader(),
                cls.getInterfaces(),
                new PresenterProxy(this));

        model.onViewBound(viewCallback.getComponent());
        onViewAttached();
    }

    @Override
    public final void detach() {
        // Needs a prior attach; otherwise viewRef is null.
        viewRef.clear();
        viewRef = null;
        model.onAttach();
        onViewDetached();
    }

    @Override
    public final void onViewBound(ViewComponent context) {

    }

    @Override
    public final void onSaveState(Bundle bundle) {
        model.onSaveState(bundle);
    }

    public abstract void onViewAttached();

    public abstract void onViewDetached();
}
