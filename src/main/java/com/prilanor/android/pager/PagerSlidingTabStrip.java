/*
 * Keeps every tab view in one LinearLayout inside the scroll view. setTabs rebuilds the row and
 * reapplies styles, scrollToChild scrolls to a child's left edge, and updateTabStyles marks the
 * child at selectedPosition as selected.
 */
package com.prilanor.android.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚动的页签条：前缀视图、页签、后缀视图排成一行，点击页签（TabClickListener）切换 pager 的页面。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public final LinearLayout tabsContainer;
    /**
     * Read at each setTabs call, so changes here take effect on the next call.
     */
    public final List<View> prefixViews = new ArrayList<>();
    public final List<View> suffixViews = new ArrayList<>();
    public ViewPager pager;
    /**
     * Counts every child in the row, prefix and suffix views included.
     */
    public int tabCount;
    public int currentPosition;
    /**
     * An index into the combined row, not into the tab list.
     */
    public int selectedPosition;
    public int scrollPosition;
    public int transitionFromPosition;
    public int transitionToPosition;
    public boolean recordTransition;
    public boolean tabClicked;
    public boolean smoothScroll = true;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    /** 依次放入前缀视图、页签、后缀视图，并为每个页签设置点击 */
    public void setTabs(List<View> tabs) {
        // Detaches the previous children first, because adding a view that still has a parent
        // throws IllegalStateException.
        tabsContainer.removeAllViews();
        List<View> all = new ArrayList<>(prefixViews);
        all.addAll(tabs);
        all.addAll(suffixViews);
        for (int i = 0; i < all.size(); i++) {
            View view = all.get(i);
            // Only tabs get click listeners, and each gets its row index: with 2 prefixes and 3
            // tabs, the tabs receive 2, 3 and 4.
            if (i >= prefixViews.size() && i < prefixViews.size() + tabs.size()) {
                view.setOnClickListener(new TabClickListener(this, i));
            }
            tabsContainer.addView(view);
        }
        tabCount = all.size();
        updateTabStyles(false);
    }

    public void scrollToChild(int position, int offset) {
        // An empty row has no child to measure; position indexes the whole row, prefixes included.
        if (tabCount == 0) return;
        scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
    }

    /** 选中的页签处于 selected 状态 */
    public void updateTabStyles(boolean animate) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == selectedPosition);
        }
    }
}
