/*
 * Two-value enum naming the axis a drag runs along: vertical or horizontal.
 */
package com.prilanor.android.view.draglib;

public enum Orientation {
    VERTICAL, HORIZONTAL
}
