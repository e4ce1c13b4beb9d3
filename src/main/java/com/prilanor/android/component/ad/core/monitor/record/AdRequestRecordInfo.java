/*
 * Per-unit failure record: both counters start at zero, and lastError stays null until a monitor
 * helper records a failure.
 */
package com.prilanor.android.component.ad.core.monitor.record;

/**
 * 一次广告请求的记录。
 */
public final class AdRequestRecordInfo {

    public final String adUnitId;
    public int loadFailures;
    public int requestFailures;
    public String lastError;

    public AdRequestRecordInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
