/*
 * Per-request settings; timeout defaults to 15 seconds and poll count to 0.
 */
package engine;

/** 单个请求的配置：超时与轮询次数。 */
public class HttpConfig {

    public long timeoutMillis = 15_000;

    public int maxPollTimes;
}
