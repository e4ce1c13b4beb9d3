/*
 * Runs the failure handling for one ad request later: it holds the monitor, the caught exception,
 * the request record and a type code. Type 0 hands them to
 * AdLoadRequestMonitor.handleLoadException, and any other value to handleRequestException.
 */
package app.ad.monitor;

import com.prilanor.android.component.ad.core.monitor.AdLoadRequestMonitor;
import com.prilanor.android.component.ad.core.monitor.record.AdRequestRecordInfo;

/**
 * 请求记录
 */
public final class AdMonitorRunnable implements Runnable {
    public final Exception exception;
    public final AdRequestRecordInfo recordInfo;
    public final AdLoadRequestMonitor monitor;
    public final int type;

    public AdMonitorRunnable(AdLoadRequestMonitor monitor, Exception exception, AdRequestRecordInfo recordInfo, int type) {
        this.type = type;
        this.monitor = monitor;
        this.exception = exception;
        this.recordInfo = recordInfo;
    }

    @Override
    public void run() {
        // Only 0 is tested, so a type of 1, -1 or any other value takes the request-exception
        // path.
        switch (type) {
            case 0:
                AdLoadRequestMonitor.handleLoadException(monitor, exception, recordInfo);
                break;
            default:
                AdLoadRequestMonitor.handleRequestException(monitor, exception, recordInfo);
                break;
        }
    }
}
