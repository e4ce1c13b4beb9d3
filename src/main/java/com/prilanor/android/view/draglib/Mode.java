/*
 * Single-value enum for the drag library's pull starting end; it holds only Start.
 */
package com.prilanor.android.view.draglib;

/** 从哪一端拉动刷新。 */
public enum Mode {
    Start
}
