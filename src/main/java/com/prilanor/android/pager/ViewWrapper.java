package com.prilanor.android.pager;

import android.view.View;

/**
 * view类型包装类
 * @param <VIEW>
 */
public interface ViewWrapper<VIEW extends View> {
}
