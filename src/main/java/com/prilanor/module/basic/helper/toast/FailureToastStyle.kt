package com.prilanor.module.basic.helper.toast

import android.content.Context
import android.view.Gravity
import android.view.View
import com.prilanor.module.basic.widget.toast.StateToastView
import res.Drawables
import x2.c_2

/**
 * 失败吐司样式
 */
class FailureToastStyle : c_2<View> {
    override fun getHorizontalMargin(): Float = 0f
    override fun getVerticalMargin(): Float = 0f
    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = 0
    override fun getGravity(): Int = Gravity.CENTER
    override fun createView(context: Context): View {
        val view = StateToastView(context)
        view.ivState.setImageResource(Drawables.ic_toast_failure)
        return view
    }
}
