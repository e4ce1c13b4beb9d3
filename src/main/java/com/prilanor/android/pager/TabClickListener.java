/*
 * Click handler for a single tab. With a pager attached, it switches the pager to the page behind
 * a content tab; with no pager, it selects and scrolls to the tab on the strip directly.
 */
package com.prilanor.android.pager;

import android.view.View;

/** 页签点击 */
public final class TabClickListener implements View.OnClickListener {

	public final PagerSlidingTabStrip strip;
	public final int position;

	public TabClickListener(PagerSlidingTabStrip strip, int position) {
		this.strip = strip;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (strip.pager != null) {
			// Strip positions count prefix views first, so the page is position minus the prefix
			// count. With two prefixes, position 3 is page 1. Prefix and suffix views do not move
			// the pager.
			int tabIndex = position - strip.prefixViews.size();

			boolean leftEdge = (position < strip.prefixViews.size());
			boolean rightEdge = (position >= (strip.tabCount - strip.suffixViews.size()));
			if (!leftEdge && !rightEdge) {
				if (strip.recordTransition) {
					strip.transitionFromPosition = strip.currentPosition;
					strip.transitionToPosition = position - strip.prefixViews.size();
				}
				strip.tabClicked = true;
				strip.pager.setCurrentItem(tabIndex, strip.smoothScroll);
			}
		} else {
			strip.currentPosition = position;
			strip.selectedPosition = position;
			strip.scrollPosition = position;
			strip.scrollToChild(position, 0);
			strip.updateTabStyles(false);
		}
	}
}
