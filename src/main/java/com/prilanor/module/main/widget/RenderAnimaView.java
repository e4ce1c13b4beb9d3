/*
 * A plain View overriding nothing; it has only the inflation constructor.
 */
package com.prilanor.module.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 图片处理中的扫描动画视图。
 */
public class RenderAnimaView extends View {

    public RenderAnimaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
