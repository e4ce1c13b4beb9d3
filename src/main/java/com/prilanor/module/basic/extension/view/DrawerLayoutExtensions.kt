/*
 * Changes how far from the screen edge a DrawerLayout drawer can be dragged open by reading
 * DrawerLayout's private per-side ViewDragHelper and its drag callback through reflection.
 * setDrawerEdgeSize first walks up from the runtime class to DrawerLayout itself, because
 * getDeclaredField only finds fields declared on that exact class. It then writes the new size
 * into the helper and swaps the callback's peek task for an empty one. Any reflection exception is
 * caught and printed, and the steps already done before the failure stay applied.
 */
package com.prilanor.module.basic.extension.view

import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout

private fun <T> Class<T>.getDragCallback(
    drawerLayout: DrawerLayout,
    dragDirection: DragDirection,
): ViewDragHelper.Callback {
    val fieldName = when (dragDirection) {
        DragDirection.LEFT -> "mLeftCallback" // 左侧抽屉的拖拽回调
        DragDirection.RIGHT -> "mRightCallback" // 右侧抽屉的拖拽回调
    }
    // Throws NoSuchFieldException when the field is absent; setDrawerEdgeSize catches it.
    val field = getDeclaredField(fieldName)
    field.isAccessible = true
    return field[drawerLayout] as ViewDragHelper.Callback
}

private fun <T> Class<T>.getDragHelper(
    drawerLayout: DrawerLayout,
    dragDirection: DragDirection,
): ViewDragHelper {
    val fieldName = when (dragDirection) {
        DragDirection.LEFT -> "mLeftDragger" // 左侧抽屉的拖拽辅助器
        DragDirection.RIGHT -> "mRightDragger" // 右侧抽屉的拖拽辅助器
    }
    val field = getDeclaredField(fieldName)
    field.isAccessible = true
    return field[drawerLayout] as ViewDragHelper
}

private fun ViewDragHelper.setDefaultEdgeSize(newEdgeSize: Int) {
    // this::class.java is the helper's runtime class, and the private field must be declared on
    // that class for the lookup to succeed.
    val field = this::class.java.getDeclaredField("mDefaultEdgeSize")
    field.isAccessible = true
    field.setInt(this, newEdgeSize)
}

fun DrawerLayout.setDrawerEdgeSize(dragDirection: DragDirection, newEdgeSize: Int) {
    try {
        // For a subclass such as MyDrawer extends DrawerLayout, the loop takes one step up; for a
        // plain DrawerLayout it takes none.
        var superClass: Class<*> = this::class.java
        while (superClass != DrawerLayout::class.java) {
            superClass = superClass.superclass
                ?: error("superclass is not ${DrawerLayout::class.java.simpleName}")
        }

        val dragHelper = superClass.getDragHelper(this, dragDirection)
        dragHelper.setDefaultEdgeSize(newEdgeSize)
        // Both the stored default edge size and the edge size in use are set to newEdgeSize.
        dragHelper.edgeSize = newEdgeSize

        val callback = superClass.getDragCallback(this, dragDirection)
        // 用空任务替换回调中的 mPeekRunnable
        callback.setPeekRunnable(Runnable { })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun ViewDragHelper.Callback.setPeekRunnable(runnable: Runnable) {
    val field = this::class.java.getDeclaredField("mPeekRunnable")
    field.isAccessible = true
    field[this] = runnable
}
