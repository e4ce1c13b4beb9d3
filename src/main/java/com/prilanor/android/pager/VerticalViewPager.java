/*
 * ViewPager turned vertical by a page transformer, plus a helper that stops an unfinished scroll
 * on the current page.
 */
package com.prilanor.android.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** 竖直翻页的 ViewPager：页面按高度排列。 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, (page, position) -> {
            // Cancels the horizontal slide and moves the page by its height instead: at position 1
            // the page shifts left by its width and down by its height.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
    }

    /** 结束未完成的滚动，停在当前页 */
    public static void completeScroll(VerticalViewPager pager) {
        // Jumping to the current item without animation ends any scroll that is still pending.
        pager.setCurrentItem(pager.getCurrentItem(), false);
    }
}
