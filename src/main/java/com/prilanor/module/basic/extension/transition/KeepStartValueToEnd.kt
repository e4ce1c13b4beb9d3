/*
 * Interpolator that returns zero for every input, so an animation holds its start value.
 */
package com.prilanor.module.basic.extension.transition

import android.animation.TimeInterpolator

/**
 * 整个过程都停在起始值的插值器
 */
class KeepStartValueToEnd : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 0f
}
