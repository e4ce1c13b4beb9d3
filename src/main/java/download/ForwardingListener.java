/*
 * Passes each DownloadListener callback on to an optional wrapped listener. Subclasses may
 * override onStart and onEnd but must call super to keep forwarding, while onTransfer is final and
 * only forwards.
 */
package download;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.prilanor.android.downloader.download.CacheState;

public class ForwardingListener implements DownloadListener
{
    /**
     * Null when the no-argument constructor is used, and then every callback does nothing.
     */
    public final DownloadListener delegate;

    public ForwardingListener() {
        this.delegate = null;
    }

    public ForwardingListener(DownloadListener listener) {
        this.delegate = listener;
    }

    @Override
    @CallSuper
    public void onStart(@NonNull CacheState state) {
        if (delegate != null) delegate.onStart(state);
    }

    @Override
    @CallSuper
    public final void onTransfer(@NonNull CacheState state) {
        if (delegate != null) delegate.onTransfer(state);
    }

    @Override
    @CallSuper
    public void onEnd(@NonNull CacheState state) {
        if (delegate != null) delegate.onEnd(state);
    }
}
