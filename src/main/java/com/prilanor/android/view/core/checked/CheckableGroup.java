/*
 * Linear layout that applies checkedId to its Checkable children only when syncChecked runs;
 * assigning checkedId alone updates nothing.
 */
package com.prilanor.android.view.core.checked;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * 单选组：只有 checkedId 对应的子视图处于选中状态。
 */
public class CheckableGroup extends LinearLayout {

    public static final int NO_ID = View.NO_ID;

    public int checkedId = NO_ID;

    public CheckableGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void syncChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only direct children that are Checkable are affected. With checkedId at NO_ID all
            // are unchecked, which also stops children without an id from matching.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checkedId != NO_ID && child.getId() == checkedId);
            }
        }
    }
}
