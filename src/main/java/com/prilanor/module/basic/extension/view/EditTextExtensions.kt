/*
 * Extends EditText with input filters, touch and editor-action listeners, and trimmed-text
 * getters. Each filter helper rebuilds the filters array one slot longer, keeping the existing
 * filters first and appending the new one last. addScrollConflictHandle sets the touch listener,
 * and onEnter and doOnEditorSearch both set the editor-action listener, so a later call of the
 * same kind replaces the earlier one.
 */
@file:SuppressLint("ClickableViewAccessibility")

package com.prilanor.module.basic.extension.view

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/**
 * Removes every occurrence inside each inserted chunk. For example, with removedText "-", typing
 * or pasting "1-2" inserts "12"; a chunk without it is returned unchanged.
 */
fun EditText.addCharFilter(removedText: String) {
    val newFilter = InputFilter { source, _, _, _, _, _ ->
        // source是未处理前的
        if (source.indexOf(removedText) != -1) {
            source.toString().replace(removedText, "")
        } else {
            source
        }
    }
    // The init lambda still reads the old array, because the assignment happens only after the new
    // array is built. For example, with 2 existing filters the length is 3: slots 0 and 1 copy the
    // old filters, and slot 2 gets newFilter.
    val length = (filters?.size ?: 0) + 1
    filters = Array<InputFilter>(length, init = { i ->
        // 将原来的过滤器放到最前面，然后往后追加
        filters?.getOrNull(i) ?: newFilter
    })
}

/**
 * Each call appends another LengthFilter, so after repeated calls the smallest length wins.
 */
fun EditText.addLengthFilter(length: Int) {
    val size = (filters?.size ?: 0) + 1
    filters = Array<InputFilter>(size) { i ->
        filters?.getOrNull(i) ?: InputFilter.LengthFilter(length)
    }
}

@SuppressLint("ClickableViewAccessibility")
private fun handleScrollConflictTouch(text: EditText, v: View, event: MotionEvent): Boolean {
    if (text.canScrollVertically(-1) || text.canScrollVertically(0)) {
        text.parent.requestDisallowInterceptTouchEvent(true)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> text.parent.requestDisallowInterceptTouchEvent(false)
        }
    }
    // Returning false lets the EditText still handle the touch itself, for scrolling and cursor
    // placement.
    return false
}

/**
 * EditText 可以纵向滚动时，让父级 View 不要拦截触摸事件，手指抬起时恢复。
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.addScrollConflictHandle() {
    setOnTouchListener { v, event -> handleScrollConflictTouch(this, v, event) }
}

private fun handleEditorEnterAction(
    onSearch: (keyword: String) -> Unit,
    text: EditText,
    v: TextView,
    actionId: Int,
    event: KeyEvent?,
): Boolean {
    // Qualifies on the search IME action or any Enter key event. A hardware Enter sends
    // ACTION_DOWN and then ACTION_UP: both are consumed, but onSearch runs only on the down.
    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
        // Soft-keyboard actions arrive with a null event, so they trigger the search directly.
        if (event == null || event.action == KeyEvent.ACTION_DOWN) onSearch.invoke(text.text.toString())
        return true
    }
    return false
}

fun EditText.onEnter(onSearch: (keyword: String) -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        handleEditorEnterAction(onSearch, this, v, actionId, event)
    }
}

fun EditText.doOnEditorSearch(block: () -> Unit) {
    val actionSearch = EditorInfo.IME_ACTION_SEARCH
    // Replaces any imeOptions set earlier with the search action alone.
    imeOptions = actionSearch
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == actionSearch || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event == null || event.action == KeyEvent.ACTION_DOWN) block()
            true
        } else {
            false
        }
    }
}

/**
 * Each read builds a new string with leading and trailing whitespace removed.
 */
val EditText.trimText: String
    get() = text.toString().trim()

val EditText.trimStartText: String
    get() = text.toString().trimStart()

val EditText.trimEndText: String
    get() = text.toString().trimEnd()
