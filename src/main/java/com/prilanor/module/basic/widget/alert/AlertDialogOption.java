/*
 * Mutable description of a CommonAlertDialog: title, message and buttons in display order.
 */
package com.prilanor.module.basic.widget.alert;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用提示框的内容：标题、正文与按钮。
 */
public final class AlertDialogOption {

    public CharSequence title;

    public CharSequence message;

    /**
     * Read once in the CommonAlertDialog constructor, so buttons added afterwards are not shown.
     */
    public final List<ButtonAttr> buttons = new ArrayList<>();

    public static final class ButtonAttr {

        public final CharSequence text;

        /** true 为确认按钮，false 为取消按钮 */
        public final boolean positive;

        public ButtonAttr(CharSequence text, boolean positive) {
            this.text = text;
            this.positive = positive;
        }
    }
}
