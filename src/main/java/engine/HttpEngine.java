/*
 * Declares only the Callback a request reports to; success, polling and next-poll hooks return a
 * boolean, and getConfig may return null.
 */
package engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 网络引擎：请求过程中回调 Callback。 */
public interface HttpEngine {

    interface Callback {
        void onHttpFailed(@NonNull HttpResponse response);

        boolean onHttpSuccess(@NonNull HttpResponse response);

        void onHttpCanceled(@NonNull HttpRequest request);

        boolean onNextPoll(int times, @NonNull HttpRequest item);

        void onPollTimesUp(int times);

        void onPollFinish(@Nullable HttpResponse response);

        boolean onPolling(@NonNull HttpResponse response);

        @Nullable
        HttpConfig getConfig();
    }
}
