/*
 * Runnable that defers one of two calls chosen by kind: 0 settles a bottom sheet behavior to state
 * arg for the view, and any other kind applies margin arg to the view through the wrapper. The
 * target's type must match kind or the cast throws.
 */
package sheet;

import android.view.View;

import com.prilanor.android.view.core.material.BottomSheetBehavior;
import com.prilanor.module.basic.windowinset.target.AddMarginFitViewWrapper;

public final class DelayedAction implements Runnable {
    public final Object target;
    public final int arg;
    public final View view;
    public final int kind;

    public DelayedAction(View view, Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind)
          {
            default:
                AddMarginFitViewWrapper.applyMargin((AddMarginFitViewWrapper) target, view, arg);
                break;
            case 0: 
                ((BottomSheetBehavior) target).settleToState(arg, view);
                break;
          }
    }
}
