package app.text;

import android.text.style.ClickableSpan;

/**
 * 可点击的文本
 */
public abstract class ClickableTextSpan extends ClickableSpan {
}
