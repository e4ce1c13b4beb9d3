package com.prilanor.android.view.common.editcrop.model

/** 裁剪框调整结果：是否放大了裁剪框，放大中心与倍数 */
data class CropAdjust(val adjusted: Boolean, val centerX: Int, val centerY: Int, val scale: Float)
