/*
 * Holds a context and posts actions to the main looper; runOnUiThread always enqueues, even on the
 * main thread, so the action runs later.
 */
package wechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 打开微信客户端；未安装时提示使用官方微信。
 */
public final class WechatHandler {

    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WechatHandler(Context context) {
        this.context = context;
    }

    public void runOnUiThread(Runnable action) {
        handler.post(action);
    }
}
