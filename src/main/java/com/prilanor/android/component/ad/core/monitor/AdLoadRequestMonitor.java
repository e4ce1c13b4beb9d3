/*
 * Static helpers that count a failed ad load or request on an AdRequestRecordInfo, store the
 * exception's text as the last error, and log it with the unit id through the monitor's logger.
 */
package com.prilanor.android.component.ad.core.monitor;

import com.prilanor.android.component.ad.core.monitor.record.AdRequestRecordInfo;
import com.prilanor.android.logcat.Logcat;

/**
 * 广告请求监控：记下加载与请求失败。
 */
public final class AdLoadRequestMonitor {

    public final Logcat logger = Logcat.obtain(this);

    public static void handleLoadException(AdLoadRequestMonitor monitor, Exception exception, AdRequestRecordInfo info) {
        info.loadFailures++;
        // String.valueOf turns a null exception into the text "null" instead of throwing.
        info.lastError = String.valueOf(exception);
        monitor.logger.e("load failed: " + info.adUnitId + " " + exception);
    }

    public static void handleRequestException(AdLoadRequestMonitor monitor, Exception exception, AdRequestRecordInfo info) {
        info.requestFailures++;
        info.lastError = String.valueOf(exception);
        monitor.logger.e("request failed: " + info.adUnitId + " " + exception);
    }
}
