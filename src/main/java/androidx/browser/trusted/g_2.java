/*
 * Runnable that hides a view and ends the pager's current page. run always treats target as a
 * PagerController.TouchHandler and arg as a View, so other types fail with ClassCastException.
 */
package androidx.browser.trusted;

import android.view.View;

import com.prilanor.android.app.pager.PagerController;

/**
 * 按 kind 执行的回调（kind 10：页面滑出后关闭它）。
 */
public final class g_2 implements Runnable {

    public final Object target;
    public final Object arg;
    public final int kind;

    public g_2(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        PagerController controller = ((PagerController.TouchHandler) target).controller;
        ((View) arg).setVisibility(View.INVISIBLE);
        // The null check makes a repeat run harmless: the page is finished once, then cleared, so
        // a second run only hides the view again.
        if (controller.currentPage != null) {
            controller.currentPage.key.finish();
            controller.currentPage = null;
        }
    }
}
