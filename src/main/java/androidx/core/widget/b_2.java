/*
 * Runnable that puts the pager's current page view back to zero horizontal translation; target
 * must be a PagerController.TouchHandler or the cast fails.
 */
package androidx.core.widget;

import com.prilanor.android.app.pager.PagerController;

/**
 * 按 kind 执行的回调（kind 16：页面拉回原位）。
 */
public final class b_2 implements Runnable {

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PagerController controller = ((PagerController.TouchHandler) target).controller;
        // With no current page there is nothing to move back, so the run does nothing.
        if (controller.currentPage != null) {
            controller.currentPage.key.getView().setTranslationX(0);
        }
    }
}
