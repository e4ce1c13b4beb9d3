/*
 * Runnable that passes the SocialError held in arg to the callback of a SocialKits.AuthCallback
 * target. A target or arg of another type makes run throw ClassCastException.
 */
package androidx.room;

import com.prilanor.module.common.helper.social.SocialKits;

import social.SocialError;

/**
 * 按 kind 执行的界面回调（kind 12：授权错误交给页面）。
 */
public final class g_2 implements Runnable {

    public final Object target;
    public final Object arg;
    public final int kind;

    public g_2(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SocialKits.AuthCallback) target).callback.onAuthError((SocialError) arg);
    }
}
