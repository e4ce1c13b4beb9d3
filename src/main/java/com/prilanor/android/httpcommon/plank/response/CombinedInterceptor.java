/*
 * Chains two interceptors so that each response or error passes through first and then through
 * second.
 */
package com.prilanor.android.httpcommon.plank.response;

import com.prilanor.android.httpcore.ClientError;

/** 先经过 first，再经过 second。 */
public final class CombinedInterceptor<T> implements ResponseInterceptor<T> {

    public final ResponseInterceptor<T> first;

    public final ResponseInterceptor<T> second;

    public CombinedInterceptor(ResponseInterceptor<T> first, ResponseInterceptor<T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object interceptResponse(Object response) {
        // second receives first's output rather than the original, so the order of the two
        // matters, and nesting combinations builds longer chains.
        return second.interceptResponse(first.interceptResponse(response));
    }

    @Override
    public ClientError interceptError(ClientError error) {
        return second.interceptError(first.interceptError(error));
    }
}
