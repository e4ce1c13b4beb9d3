/*
 * A drag direction enum plus a relayout helper that runs on each animation frame.
 */
package com.prilanor.module.basic.extension.view

import android.animation.ValueAnimator
import android.view.View

enum class DragDirection {
    LEFT, RIGHT
}

/** 动画每一帧重新布局视图 */
fun View.updateViewOnAnimation(animator: ValueAnimator) {
    if (animator.isRunning) requestLayout()
}
