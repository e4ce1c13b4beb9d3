/*
 * Runnable that tells the callback inside a SocialKits.AuthCallback target that authorization was
 * cancelled; it carries no argument.
 */
package androidx.core.widget;

import com.prilanor.module.common.helper.social.SocialKits;

/**
 * 按 kind 执行的界面回调（kind 26：授权取消交给页面）。
 */
public final class a_2 implements Runnable {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SocialKits.AuthCallback) target).callback.onAuthCancel();
    }
}
