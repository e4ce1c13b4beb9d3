/*
 * Places content of one aspect ratio inside a screen area, either cropping it or letterboxing it,
 * and writes the result into a caller-supplied or new RectF. It also holds the callback contract
 * and the plain size record that LayoutListener reports layout passes through. Rectangles are
 * relative to the area's top-left corner and may be negative when content overflows.
 */
package com.prilanor.android.view.core.container;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prilanor.android.data.Size2D;

import checkable.CheckRecursiveGroup;

public final class LayoutSizes {

    /**
     * Covers the whole area, so one axis overflows equally on both sides. Example: a 1000x500 area
     * with contentRatio 4, above the area's ratio, gives offset = (1000 - 500*4)/2 = -500, so the
     * rectangle is (-500, 0, 1500, 500).
     */
    public final static RectF centerCrop(@NonNull Size2D contentSize, @NonNull Size2D screenSize, RectF dst) {
        dst = null == dst ? new RectF() : dst;

        int screenWidth = screenSize.getWidth();
        int screenHeight = screenSize.getHeight();
        float contentRatio = contentSize.ratio();

        if (contentRatio > screenSize.ratio()) {
            float offset = (screenWidth - screenHeight * contentRatio) / 2;
            dst.set(offset, 0, screenWidth - offset, screenHeight);
        } else {
            float offset = (screenWidth / contentRatio - screenHeight) / 2;
            dst.set(0, -offset, screenWidth, offset + screenHeight);
        }
        return dst;
    }

    /**
     * Fits the content wholly inside, leaving equal margins on one axis. Example: the same
     * 1000x500 area with contentRatio 4 gives offset = (500 - 1000/4)/2 = 125, so the rectangle is
     * (0, 125, 1000, 375).
     */
    public final static RectF centerInside(@NonNull Size2D contentSize, @NonNull Size2D screenSize, RectF dst) {
        dst = null == dst ? new RectF() : dst;

        int screenWidth = screenSize.getWidth();
        int screenHeight = screenSize.getHeight();
        float contentRatio = contentSize.ratio();

        if (contentRatio > screenSize.ratio()) {
            float offset = (screenHeight - 1f * screenWidth / contentRatio) / 2;
            dst.set(0, offset, screenWidth, screenHeight - offset);
        } else {
            float offset = (screenWidth - 1f * screenHeight * contentRatio) / 2;
            dst.set(offset, 0, screenWidth - offset, screenHeight);
        }
        return dst;
    }


    /**
     * True only when the direct parent implements CheckRecursiveGroup and its isCheckRecursive()
     * returns true. The parent must be null or a ViewGroup for the cast; a null parent gives
     * false.
     */
    public final static boolean isParentCheckRecursive(@NonNull View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return (parent instanceof CheckRecursiveGroup)
                && ((CheckRecursiveGroup) parent).isCheckRecursive();
    }

    /**
     * LayoutListener holds this only by weak reference, so the caller must keep it reachable for
     * as long as reports are wanted.
     */
    public static abstract class LayoutCallback  {
        ViewSize size;

        /**
         * 获取尺寸数据
         * @param size 容器尺寸信息
         */
        public abstract void onViewLayout(ViewSize size);

        
    }

    public final static class ViewSize {
        /**
         * location x relative to the window.
         */
        public int x = 0;

        /**
         * location y relative to the window.
         */
        public  int y = 0;

        public  int width = 0;

        public  int height = 0;

        /**
         * Screen-relative x, filled from getLocationOnScreen; lawY is the same for y, while x and
         * y above are window-relative.
         */
        public int lawX = 0;

        public int lawY = 0;

        /**
         * Equal only when all six fields match, so a change in screen position alone makes two
         * sizes differ.
         */
        @Override
        public final boolean equals(Object o) {
            if (o instanceof ViewSize) {
                ViewSize size = (ViewSize) o;
                return size.x == x && size.y == y
                        && size.width == width
                        && size.height == height
                        && size.lawX == lawX
                        && size.lawY == lawY;
            }

            return false;
        }

        @NonNull
        @Override
        public final String toString() {
            return "ViewSize{" +
                    "x=" + x +
                    ", y=" + y +
                    ", width=" + width +
                    ", height=" + height +
                    ", lawX=" + lawX +
                    ", lawY=" + lawY +
                    '}';
        }
    }
}
