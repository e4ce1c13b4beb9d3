/*
 * ViewPager whose touch paging can be switched off with the public touchDisabled flag.
 */
package com.prilanor.android.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** 可禁止手势翻页的 ViewPager。 */
public class DisTouchedViewPager extends ViewPager {

    public boolean touchDisabled;

    public DisTouchedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, both touch methods return false, so the pager neither intercepts nor
        // consumes touches and they reach children or parents; setCurrentItem still changes pages
        // from code.
        return !touchDisabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !touchDisabled && super.onTouchEvent(ev);
    }
}
