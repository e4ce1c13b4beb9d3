/*
 * One touch listener shared by several owners, dispatched by kind. The target must be the class
 * that its kind casts to, or the cast throws.
 */
package com.prilanor.android.pager;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.inmobi.media.o3_2;

public final class TouchDispatchListener implements View.OnTouchListener {

    public final int kind;
    public final KeyEvent.Callback target;

    public TouchDispatchListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                DisTouchedViewPager pager = (DisTouchedViewPager) target;
                // While touch is disabled, this stops ancestors from intercepting and consumes the
                // event.
                v.getParent().requestDisallowInterceptTouchEvent(pager.touchDisabled);
                return pager.touchDisabled;
            }
            case 1:
                // The other kinds forward the touch to static handlers on the target's own class.
                return InMobiAdActivity.b((InMobiAdActivity) target, v, event);
            default:
                return o3_2.c((o3_2) target, v, event);
        }
    }
}
