// Stand-in for the DouYin open SDK's sign-in (not served; a sign-in service): no consent screen is shown. It answers
// the user's cancel unless a test's own call picks the answer to the next request (a code or an error).
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class DouYinOpenApi {

    /** The platform's answer to one authorisation request. */
    public interface Callback {
        void onAuthorized(String authCode);

        void onCancel();

        void onError(int errorCode, String errorMsg);
    }

    private static Consumer<Callback> nextAnswer;

    private DouYinOpenApi() {
    }

    /** A test's own call: the user grants the next request and the platform answers this code. */
    public static void userGrants(String code) {
        nextAnswer = callback -> callback.onAuthorized(code);
    }

    /** A test's own call: the platform answers the next request with this error. */
    public static void platformFails(int errorCode, String errorMsg) {
        nextAnswer = callback -> callback.onError(errorCode, errorMsg);
    }

    /** Asks the user to sign in with clientKey for scope; the answer reaches callback on the main thread. */
    public static void authorize(Activity activity, String clientKey, String scope, Callback callback) {
        Consumer<Callback> answer = nextAnswer != null ? nextAnswer : Callback::onCancel;
        nextAnswer = null;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(callback));
    }
}
