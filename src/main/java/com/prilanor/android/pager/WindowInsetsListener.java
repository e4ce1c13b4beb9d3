/*
 * Applies window insets to the pager and then to each child, and returns the insets reduced to
 * what every child left. The pager's own handling runs first, and if it consumes the insets they
 * are returned as they are.
 */
package com.prilanor.android.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Scratch rect reused across calls.
     */
    public final Rect insets;

    public final InternalViewPager pager;

    public WindowInsetsListener(InternalViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View v, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        if (applied.isConsumed()) {
            return applied;
        }
        // Starts from the insets left after the pager's own handling. Each child can only lower a
        // side.
        insets.left = applied.getSystemWindowInsetLeft();
        insets.top = applied.getSystemWindowInsetTop();
        insets.right = applied.getSystemWindowInsetRight();
        insets.bottom = applied.getSystemWindowInsetBottom();

        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Every child receives the same insets, not the previous child's output. Each side
            // ends at the smallest value any child returns: a top of 60, with children returning
            // 60 and 0, ends as 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(
                    pager.getChildAt(i), applied);
            insets.left = Math.min(childInsets.getSystemWindowInsetLeft(), insets.left);
            insets.top = Math.min(childInsets.getSystemWindowInsetTop(), insets.top);
            insets.right = Math.min(childInsets.getSystemWindowInsetRight(), insets.right);
            insets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), insets.bottom);
        }

        return applied.replaceSystemWindowInsets(
                insets.left, insets.top, insets.right, insets.bottom);
    }
}
