/*
 * A plain AppCompatTextView exposing only the (Context, AttributeSet) constructor that XML
 * inflation uses.
 */
package com.prilanor.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 使用自定义字体的文本。
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
