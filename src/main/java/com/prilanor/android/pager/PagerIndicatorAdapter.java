/*
 * Supplies one dot view per page to a list-style indicator. The dot at selectedIndex gets the
 * selected drawable and every other dot gets the normal one. Callers write count and selectedIndex
 * directly, because nothing here refreshes the list on its own.
 */
package com.prilanor.android.pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

public final class PagerIndicatorAdapter extends BaseAdapter {

    public final Context context;
    public final Drawable normalDrawable;
    public final Drawable selectedDrawable;

    /**
     * Position of the highlighted dot. A value outside 0..count-1 leaves every dot normal.
     */
    public int selectedIndex;

    /** 页数，一页一个圆点 */
    public int count;

    public PagerIndicatorAdapter(@NonNull Context context,
                          @NonNull Drawable normalDrawable,
                          @NonNull Drawable selectedDrawable) {
        this.context = context;
        this.normalDrawable = normalDrawable;
        this.selectedDrawable = selectedDrawable;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the item id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        IndicatorHolder holder;
        // Only new rows inflate the layout and store their holder as the view tag. Recycled rows
        // reuse that holder.
        if (view == null) {
            holder = new IndicatorHolder();
            view = LayoutInflater.from(context).inflate(R.layout.vp_item_pager_indicator,
                    viewGroup, false);
            holder.dotView = (RoundImageView) view.findViewById(R.id.iv_dot);
            view.setTag(holder);
        } else {
            holder = (IndicatorHolder) view.getTag();
        }
        if (selectedIndex == position) {
            holder.dotView.setImageDrawable(selectedDrawable);
        } else {
            holder.dotView.setImageDrawable(normalDrawable);
        }
        return view;
    }

    public final class IndicatorHolder {
        public RoundImageView dotView;
    }
}
