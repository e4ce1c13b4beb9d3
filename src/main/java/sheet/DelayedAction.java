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
        int i = kind;
        View view = this.view;
        int arg1 = this.arg;
        Object object = this.target;
        switch (i)
          {
            default:
                AddMarginFitViewWrapper.applyMargin((AddMarginFitViewWrapper) object, view, arg1);
                break;
            case 0: 
                BottomSheetBehavior bottombehavior = (BottomSheetBehavior)object;
                bottombehavior.settleToState(arg1, view);
                break;
          }
    }
}
