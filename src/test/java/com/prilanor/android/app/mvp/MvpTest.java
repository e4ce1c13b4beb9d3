/*
 * Checks that MVPBindingActivityBase and MVPBindingDialogBase create a presenter of their type
 * parameter that has a model. The model's component is the hosting activity, and the presenter's
 * view reaches the component. Calls through that view stop reaching the component once the
 * activity is destroyed or the dialog is dismissed.
 */
package com.prilanor.android.app.mvp;

import android.view.View;

import androidx.annotation.NonNull;

import com.prilanor.android.app.core.ActivityBase;
import com.prilanor.android.app.mvp.base.AbModel;
import com.prilanor.android.app.mvp.base.AbPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MvpView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MvpTest {

    /**
     * The view contract the presenter calls; both test components implement it and record each
     * name they are given.
     */
    public interface GreetingView extends MvpView {
        void greet(String name);
    }

    public static class GreetingModel extends AbModel {
        @Override
        public void onComponentAttached() {
        }

        @Override
        public void onComponentDetached() {
        }
    }

    public static class GreetingPresenter extends AbPresenter<GreetingModel, GreetingView> {
        @Override
        public void onViewAttached() {
        }

        @Override
        public void onViewDetached() {
        }
    }

    public static class GreetingActivity extends MVPBindingActivityBase<GreetingPresenter> implements GreetingView {
        final List<String> greeted = new ArrayList<>();

        @Override
        public void greet(String name) {
            greeted.add(name);
        }
    }

    public static class GreetingDialog extends MVPBindingDialogBase<GreetingPresenter> implements GreetingView {
        final List<String> greeted = new ArrayList<>();

        GreetingDialog(ActivityBase host) {
            super(host);
            setContentView(new View(host));
        }

        @Override
        public void greet(String name) {
            greeted.add(name);
        }
    }

    @Test
    public void activityGetsPresenterAndModelAndDropsCallsAfterDestroy() {
        ActivityController<GreetingActivity> controller = Robolectric.buildActivity(GreetingActivity.class).setup();
        GreetingActivity activity = controller.get();
        GreetingPresenter presenter = activity.getPresenter();
        // The presenter comes with a GreetingModel whose component is the activity itself.
        assertTrue(presenter.model instanceof GreetingModel);
        assertSame(activity, presenter.model.component);
        // While the activity is alive, presenter.view passes the call on to the activity's greet.
        presenter.view.greet("a");
        controller.pause().stop().destroy();
        // After destroy the same view reference drops the call, so greeted keeps only a.
        presenter.view.greet("b");
        assertEquals(List.of("a"), activity.greeted);
    }

    @Test
    public void dialogGetsPresenterAndDropsCallsOnceDismissed() {
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        GreetingDialog dialog = new GreetingDialog(host);
        dialog.show();
        GreetingPresenter presenter = dialog.getPresenter();
        // For the dialog the model's component is the host activity, not the dialog.
        assertSame(host, presenter.model.component);
        presenter.view.greet("a");
        // Dismissing plays the part of destroy for the dialog, so the following greet is dropped.
        dialog.dismiss();
        presenter.view.greet("b");
        assertEquals(List.of("a"), dialog.greeted);
    }
}
