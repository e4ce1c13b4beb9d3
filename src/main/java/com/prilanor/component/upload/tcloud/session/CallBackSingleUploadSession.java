/*
 * Static helper that forwards completion to a listener. A null listener throws
 * NullPointerException.
 */
package com.prilanor.component.upload.tcloud.session;

import com.prilanor.component.upload.core.platform.CloudUploadListener;

/**
 * 单文件上传会话：结束后通知监听者。
 */
public final class CallBackSingleUploadSession {

    public static void notifyListener(CloudUploadListener listener) {
        listener.onUploadComplete();
    }
}
