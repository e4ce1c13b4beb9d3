/*
 * Success toast style: the toast sits at the center with no offsets or margins. Its view is a
 * StateToastView whose ivState image is set to the success drawable.
 */
package com.prilanor.module.basic.helper.toast

import android.content.Context
import android.view.Gravity
import android.view.View
import com.pixelplay.ai.R
import com.prilanor.module.basic.widget.toast.StateToastView
import x2.c_2

/**
 * 成功吐司样式
 */
class SuccessToastStyle : c_2<View> {

    override fun getHorizontalMargin(): Float = 0f
    override fun getVerticalMargin(): Float = 0f
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 0
    override fun getGravity(): Int = Gravity.CENTER

    override fun createView(context: Context): View {
        val view = StateToastView(context)
        view.ivState.setImageResource(R.drawable.ic_toast_success)
        return view
    }
}
