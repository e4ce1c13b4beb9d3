/*
 * Handles three tasks chosen by eventType. Values 0 and 1 report loading start and finish, with a
 * progress value, to the core's listeners. Any other value uses that float as a dp padding on an
 * EmptyView.
 */
package com.prilanor.android.player.exo;

import com.prilanor.android.player.LoadingState;
import com.prilanor.module.basic.widget.EmptyView;

public final class StateCallbackRunnable implements Runnable {

    public StateCallbackRunnable(Object target, float progress, int eventType) {
        this.eventType = eventType;
        this.target = target;
        this.progress = progress;
    }

    public final Object target;
    public final float progress;
    public final int eventType;

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                ExoPlayerCore.ListenerHolder holder = (ExoPlayerCore.ListenerHolder) target;
                for (PlayerListener l : holder.core.listeners) {
                    // progress is written to the holder inside the loop, so with no listeners the
                    // holder keeps its old value. LoadCallbackRunnable later reads this value for
                    // the cancel event.
                    holder.progress = progress;
                    l.onLoadingState(LoadingState.START, progress);
                }
                break;

            case 1:
                holder = (ExoPlayerCore.ListenerHolder) target;
                for (PlayerListener l : holder.core.listeners) {
                    holder.progress = progress;
                    l.onLoadingState(LoadingState.FINISH, progress);
                }
                break;

            default:
                EmptyView emptyView = (EmptyView) target;

                // Nothing happens without a text view. Otherwise progress, read as dp, is
                // converted to pixels for the compound drawable padding.
                if (emptyView.textView != null) {
                    emptyView.textView.setCompoundDrawablePadding(
                            com.prilanor.android.view.common.DensityUtils.dp2px(emptyView.getContext(), progress));
                }

        }
    }
}
