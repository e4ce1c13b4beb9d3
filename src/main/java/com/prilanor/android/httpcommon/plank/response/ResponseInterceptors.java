/*
 * Static helpers for response interceptors: combine wraps two interceptors in one
 * CombinedInterceptor, while both intercept methods hand their input back unchanged.
 */
package com.prilanor.android.httpcommon.plank.response;

import com.prilanor.android.httpcore.ClientError;

import org.jetbrains.annotations.NotNull;

public final class ResponseInterceptors<T> {
    
    @NotNull
    public static ResponseInterceptor combine(ResponseInterceptor interceptor,
            @NotNull ResponseInterceptor other) {
        return new CombinedInterceptor<>(interceptor, other);
    }
    
    /**
     * The interceptor is not consulted; the same response object, null included, is returned.
     */
    public static Object interceptResponse(ResponseInterceptor interceptor, Object response) {
        return response;
    }
    
    @NotNull
    public static ClientError interceptError(ResponseInterceptor interceptor,
            @NotNull ClientError error) {
        return error;
    }
}
