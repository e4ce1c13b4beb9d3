/*
 * Behaves as AppCompatTextView; it can only be built with a context and XML attributes.
 */
package com.prilanor.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示价格数字的文本。
 */
public class NumTextView extends AppCompatTextView {

    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
