/*
 * Routes a dialog button press to one of two static handlers picked by the integer kind, handing
 * over the stored target together with the dialog and the pressed button index.
 */
package com.prilanor.module.common.helper;

import android.content.DialogInterface;

import com.prilanor.android.app.core.ActivityBase;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

/**
 * @description: 统一点击事件分发处理
 */
public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 treats target as an ActivityBase, and every other value falls to the default
        // branch, so target must match the cast for its kind or onClick throws ClassCastException.
        switch (kind) {
            case 0: {
                AppCrashMonitor.onCrashDialogClick((ActivityBase) target, dialog, which);
                break;
            }
            default: {
                NativeAdPresenter.b((NativeAdPresenter) target, dialog, which);
                break;
            }
        }
    }
}
