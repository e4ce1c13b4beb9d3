/*
 * An AppCompatTextView with nothing changed; only the inflation constructor exists.
 */
package com.prilanor.module.main.ui.guide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 引导页的说明条目。
 */
public class GuideTextItemView extends AppCompatTextView {

    public GuideTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
