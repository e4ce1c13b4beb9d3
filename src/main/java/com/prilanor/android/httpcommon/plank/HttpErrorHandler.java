/*
 * Error hook whose default hands itself and the error to HttpErrorHandlers.handleError.
 */
package com.prilanor.android.httpcommon.plank;

import com.prilanor.android.httpcore.ClientError;

/** 处理请求错误；返回 true 表示已处理。 */
public interface HttpErrorHandler {
    default boolean handleError(ClientError error) {
        return HttpErrorHandlers.handleError(this, error);
    }
}
