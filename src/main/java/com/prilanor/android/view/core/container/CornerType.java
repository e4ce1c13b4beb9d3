/*
 * Reordering the constants changes their ordinals and breaks the mapping from attribute values.
 */
package com.prilanor.android.view.core.container;

/** 圆角位置，顺序与 *_corner_type 属性的枚举值一致。 */
public enum CornerType {
    ALL, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_RIGHT, OTHER_BOTTOM_LEFT
}
