/*
 * Three callbacks for one download, each handed a non-null CacheState.
 */
package download;

import androidx.annotation.NonNull;

import com.prilanor.android.downloader.download.CacheState;

/** 下载进度：开始、传输中、结束（结束时 state.isComplete 表示是否成功）。 */
public interface DownloadListener {
    void onStart(@NonNull CacheState state);

    void onTransfer(@NonNull CacheState state);

    void onEnd(@NonNull CacheState state);
}
