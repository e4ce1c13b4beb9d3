package com.prilanor.android.pager;

import androidx.viewpager.widget.PagerAdapter;

import java.io.Serializable;

/**
 * pager基础adapter, 值得关注的是, 能为view holder的概念引入到pager中来
 *
 * @param <ITEM> item data
 * @param <HOLDER> item holder
 *
 */
public abstract class BasePagerAdapter<ITEM extends Serializable, HOLDER> extends PagerAdapter {

}
