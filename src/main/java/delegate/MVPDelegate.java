/*
 * Builds the presenter reflectively from the first generic type argument of the view's class,
 * creates its model, then forwards lifecycle calls to it; create, saveState and detach use the
 * presenter that attach sets.
 */
package delegate;

import android.os.Bundle;

import app.mvp.MvpView;
import generics.GenericTypes;

import com.prilanor.android.app.mvp.base.IPresenter;

/**
 * 按组件的泛型参数创建 presenter 及其 model，并转发组件的状态。
 */
public final class MVPDelegate<P extends IPresenter<?, ?>> {

    public P presenter;

    @SuppressWarnings("unchecked")
    public void attach(MvpView view) {
        try {
            // The argument class needs an accessible no-argument constructor; a view with no
            // generic superclass yields an empty array, so indexing it throws uncaught.
            presenter = (P) GenericTypes.getTypeArguments(view)[0].getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the presenter of " + view.getClass().getName(), e);
        }
        presenter.createModel();
        presenter.attach(view);
    }

    public void create(Bundle savedInstanceState) {
        presenter.onCreate(savedInstanceState);
    }

    public void detach() {
        presenter.detach();
    }

    public void saveState(Bundle outState) {
        presenter.onSaveState(outState);
    }
}
