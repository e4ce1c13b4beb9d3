/*
 * Static error-hook helper: handleError returns false for any handler and error, a null handler
 * included, and invokes nothing on either.
 */
package com.prilanor.android.httpcommon.plank;

import com.prilanor.android.httpcore.ClientError;

import org.jetbrains.annotations.NotNull;

/**
 * Trigger when http error occurred.
 */
public final class HttpErrorHandlers {
    
    public static boolean handleError(
            HttpErrorHandler errorHandler,
            @NotNull ClientError error) {
        return false;
    }
    
}
