/*
 * Checked exception, so callers must catch or declare it; both codes are fixed at construction.
 */
package com.prilanor.android.httpcore;

/** 请求在客户端判定的错误：HTTP 状态码、业务错误码与说明。 */
public class ClientError extends Exception {

    public final int httpCode;

    public final int code;

    public ClientError(int httpCode, int code, String message) {
        super(message);
        this.httpCode = httpCode;
        this.code = code;
    }
}
