/*
 * combine and both intercept defaults forward to static ResponseInterceptors methods with this as
 * the first argument; implementations override only the methods they change.
 */
package com.prilanor.android.httpcommon.plank.response;

import com.prilanor.android.httpcore.ClientError;

/** 拦截响应与错误；默认原样传递。 */
public interface ResponseInterceptor<T> {

    default ResponseInterceptor<T> combine(ResponseInterceptor<T> other) {
        return ResponseInterceptors.combine(this, other);
    }

    default Object interceptResponse(Object response) {
        return ResponseInterceptors.interceptResponse(this, response);
    }

    default ClientError interceptError(ClientError error) {
        return ResponseInterceptors.interceptError(this, error);
    }
}
