/*
 * View side of the MVP contract: a presenter reads the view's lifecycle state, component and
 * application context, and asks it to show toasts.
 */
package app.mvp;

import android.content.Context;

import com.prilanor.android.app.core.LifecycleState;
import com.prilanor.android.app.core.ViewComponent;

public interface MvpView {

    LifecycleState getState();

    ViewComponent getComponent();

    Context getAppContext();

    void showToast(String toast);
}
