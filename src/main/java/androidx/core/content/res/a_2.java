/*
 * Runnable that forwards a successful authorization result. target must be a
 * SocialKits.AuthCallback and arg an AuthInfo; otherwise run throws ClassCastException.
 */
package androidx.core.content.res;

import com.prilanor.android.social.AuthInfo;
import com.prilanor.module.common.helper.social.SocialKits;

/**
 * 按 kind 执行的界面回调（kind 13：授权结果交给页面）。
 */
public final class a_2 implements Runnable {

    public final Object target;
    public final Object arg;
    public final int kind;

    public a_2(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SocialKits.AuthCallback) target).callback.onAuthComplete((AuthInfo) arg);
    }
}
