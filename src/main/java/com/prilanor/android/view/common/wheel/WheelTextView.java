/*
 * Text view subclass that has only the constructor used when inflating from XML.
 */
package com.prilanor.android.view.common.wheel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 滚轮选择器的文本。
 */
public class WheelTextView extends AppCompatTextView {

    public WheelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
