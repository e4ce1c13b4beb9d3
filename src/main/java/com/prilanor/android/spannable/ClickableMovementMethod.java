package com.prilanor.android.spannable;

import android.text.method.LinkMovementMethod;

/**
 * 让 TextView 中的 ClickableSpan 响应点击的移动方式，全局共用一个实例。
 */
public class ClickableMovementMethod extends LinkMovementMethod {

    public static ClickableMovementMethod instance;
}
