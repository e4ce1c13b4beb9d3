/*
 * ViewPager that installs a WindowInsetsListener on itself and mirrors the latest scroll state
 * into a public field.
 */
package com.prilanor.android.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * 记录滚动状态的 ViewPager；窗口内边距交给每个页面（WindowInsetsListener）。
 */
public class InternalViewPager extends ViewPager {

    /**
     * Last value from onPageScrollStateChanged; it starts at 0, which is
     * ViewPager.SCROLL_STATE_IDLE.
     */
    public int scrollState;

    public InternalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new WindowInsetsListener(this));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }
}
