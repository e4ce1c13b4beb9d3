/*
 * Vertical, centered toast layout with a status ImageView above a message TextView. It sits on a
 * rounded background whose padding and corner radius come from 16dp.
 */
package com.prilanor.module.basic.widget.toast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带状态图标的吐司视图：图标在上，文本（android.R.id.message）在下。
 */
public class StateToastView extends LinearLayout {

    public final ImageView ivState;

    public final TextView tvMessage;

    public StateToastView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 16dp is converted to pixels and truncated to an int. For example, density 2 gives 32 px,
        // and density 1.33 gives 21 px from 21.28.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        // The corner radius follows the padding, so 32 px of padding gives a 20 px radius.
        background.setCornerRadius(padding / 1.6f);
        setBackground(background);
        ivState = new ImageView(context);
        addView(ivState);
        tvMessage = new TextView(context);
        // The framework message id lets code that looks up android.R.id.message find this text
        // view.
        tvMessage.setId(android.R.id.message);
        tvMessage.setTextColor(0xFFFFFFFF);
        tvMessage.setGravity(Gravity.CENTER);
        addView(tvMessage);
    }
}
