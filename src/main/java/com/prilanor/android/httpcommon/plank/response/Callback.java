/*
 * Response callback; its error default passes itself and the error to
 * CallbackErrorHandlers.handleError.
 */
package com.prilanor.android.httpcommon.plank.response;

import com.prilanor.android.httpcore.ClientError;

/** 请求结果回调；错误默认不处理。 */
public interface Callback<T> {

    void onResponse(T response);

    default boolean handleError(ClientError error) {
        return CallbackErrorHandlers.handleError(this, error);
    }
}
