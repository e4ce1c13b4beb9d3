/*
 * Delegates to OkHttp's internal skipAll, which reads and discards the source until it is
 * exhausted or time runs out.
 */
package util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Source;

/**
 * 在限定时间内读完一个 Source。
 */
public final class Timeouts {

    /** 读完返回 true，超时返回 false。 */
    public static boolean drain(Source source, int timeout, TimeUnit unit) throws IOException {
        return okhttp3.internal.Util.skipAll(source, timeout, unit);
    }
}
