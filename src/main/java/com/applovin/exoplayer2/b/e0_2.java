/*
 * Runnable that shows arg, which must be a String, as a short toast built on the context field of
 * the handler passed as target. It needs a thread with a Looper, such as the main thread.
 */
package com.applovin.exoplayer2.b;

import android.widget.Toast;

/**
 * 按 kind 执行的界面回调（kind 9：微信未安装时的提示）。
 */
public final class e0_2 implements Runnable {

    public final Object target;
    public final Object arg;
    public final int kind;

    public e0_2(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        wechat.WechatHandler handler = (wechat.WechatHandler) target;
        Toast.makeText(handler.context, (String) arg, Toast.LENGTH_SHORT).show();
    }
}
