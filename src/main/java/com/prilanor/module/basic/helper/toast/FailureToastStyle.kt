/*
 * Failure toast style that takes every c_2 member it does not override from SuccessToastStyle by
 * delegation, so only the created view differs.
 */
package com.prilanor.module.basic.helper.toast

import android.content.Context
import android.view.View
import com.pixelplay.ai.R
import com.prilanor.module.basic.widget.toast.StateToastView
import x2.c_2

/**
 * 失败吐司样式：位置同成功吐司，图标不同
 */
class FailureToastStyle : c_2<View> by SuccessToastStyle() {
    /**
     * Same view class as the success toast, but with the failure icon.
     */
    override fun createView(context: Context): View {
        val view = StateToastView(context)
        view.ivState.setImageResource(R.drawable.ic_toast_failure)
        return view
    }
}
