/*
 * Forwards each call made on a dynamic proxy to the view held by the presenter's viewRef, reading
 * that reference anew on every call.
 */
package app.mvp;

import com.prilanor.android.app.core.LifecycleState;
import com.prilanor.android.app.mvp.base.AbPresenter;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PresenterProxy implements InvocationHandler {

    public final AbPresenter presenter;

    public PresenterProxy(AbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Reference<MvpView> reference = presenter.viewRef;
        MvpView view = null;
        // Calls are dropped when the view is gone, and void calls are dropped once it is destroyed
        if (null == reference || null == (view = reference.get()) || (LifecycleState.Destroy == view.getState() && method.getReturnType().getName().equals("void"))) {
            return null;
        }
        return method.invoke(view, args);
    }
}
