/*
 * A page exposing its root view and a finish call; PagerActivity inherits finish from Activity.
 */
package com.prilanor.android.app.pager;

import android.view.View;

/**
 * 可以滑动关闭的页面。
 */
public interface PagerPage {

    View getView();

    void finish();
}
