/*
 * FrameLayout holding one TextView, created in the constructor and exposed as textView so callers
 * can set its text.
 */
package com.prilanor.module.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 空页面：一行提示文字，图标在文字上方。
 */
public class EmptyView extends FrameLayout {

    public final TextView textView;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }
}
