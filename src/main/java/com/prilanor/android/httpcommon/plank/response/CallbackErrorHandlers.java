/*
 * Static helper pairing a Callback with a ClientError; handleError returns false in every case and
 * calls nothing on the callback or the error.
 */
package com.prilanor.android.httpcommon.plank.response;

import com.prilanor.android.httpcore.ClientError;

import org.jetbrains.annotations.NotNull;

/**
 * Trigger when http error occurred.
 */
public final class CallbackErrorHandlers<T> {
    
    public static boolean handleError(
            Callback errorHandler,
            @NotNull ClientError error) {
        return false;
    }
}
