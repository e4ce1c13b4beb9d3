/*
 * Runnable with two constructors. The first always builds a kind 0 task that passes a Runnable to
 * a cover view's runWithRetries; the second takes an explicit kind and stores its view in arg for
 * kind 1 and the default.
 */
package playerevents;

import android.view.View;

import com.prilanor.android.player.PlayerCoverView;
import com.prilanor.module.basic.windowinset.target.AddHeightFitViewWrapper;
import com.inmobi.media.j1_2;
import com.inmobi.media.la;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int index;

    public ViewTask(PlayerCoverView target, int index, Runnable arg) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.arg = arg;
    }

    public ViewTask(View view, Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = view;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Passes index minus one, so a task built with index 3 calls runWithRetries with 2.
            case 0:{
                ((PlayerCoverView) target).runWithRetries(index - 1, (Runnable) arg);
                return;
            }
            case 1:{
                AddHeightFitViewWrapper.applyHeight((AddHeightFitViewWrapper)target, ((View)arg), index);
                return;
            }
            default:{
                // Here arg is cast to la, so a task reaching this branch must have been built with
                // a view of that type.
                j1_2.a(((j1_2) target), ((la) arg), index);
                return;
            }
        }
    }
}
