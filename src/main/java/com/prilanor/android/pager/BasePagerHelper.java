package com.prilanor.android.pager;

/**
 * pager帮助类
 *
 */
public abstract class BasePagerHelper {
}
