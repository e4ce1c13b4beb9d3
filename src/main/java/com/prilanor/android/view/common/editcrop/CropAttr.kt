package com.prilanor.android.view.common.editcrop

/** 裁剪框宽高比；stableAspect 为 true 时拖动边角保持该比例 */
data class CropAttr(var aspect: Float = 1F, var stableAspect: Boolean = true)
