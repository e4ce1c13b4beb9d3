/*
 * Checked playback exception that keeps the engine's error code in what; without a cause, the
 * message is "media error" followed by that code.
 */
package com.prilanor.android.player;

/**
 * 播放失败：what 为内核的错误码。
 */
public class MediaException extends Exception {

    public final int what;

    public MediaException(int what, Throwable cause) {
        super(cause != null ? cause.getMessage() : "media error " + what, cause);
        this.what = what;
    }
}
