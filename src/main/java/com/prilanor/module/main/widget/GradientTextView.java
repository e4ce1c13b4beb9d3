/*
 * Same behaviour as AppCompatTextView; the only constructor takes a context and XML attributes.
 */
package com.prilanor.module.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 渐变色文本。
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
