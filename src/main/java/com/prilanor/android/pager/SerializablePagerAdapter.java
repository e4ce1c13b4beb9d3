package com.prilanor.android.pager;

import java.io.Serializable;

/**
 * 应用级别的页面adapter
 *
 * @param <ITEM> 页面数据
 * @param <HOLDER> view 容器
 *
 */
public abstract class SerializablePagerAdapter<ITEM extends Serializable, HOLDER>
        extends BasePagerAdapter<ITEM, HOLDER> {
}
