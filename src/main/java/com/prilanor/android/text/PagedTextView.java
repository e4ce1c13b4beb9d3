/*
 * Text view that cycles through texts. currentIndex starts at -1, before the first entry, and
 * animator drives the page changes. The fields are public so outside code can fill texts and step
 * the index.
 */
package com.prilanor.android.text;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按页轮换显示 texts 的文本：每轮动画结束时显示 currentIndex 处的文本（PagedAnimationListener）。
 */
public class PagedTextView extends AppCompatTextView {

    public ValueAnimator animator;

    public int currentIndex = -1;

    public final List<CharSequence> texts = new ArrayList<>();

    public PagedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
