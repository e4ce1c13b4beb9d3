/*
 * FrameLayout subclass that has only the inflation constructor and no added behavior.
 */
package com.prilanor.android.view.core.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 感知软键盘的容器。
 */
public class KeyboardLayout extends FrameLayout {

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
