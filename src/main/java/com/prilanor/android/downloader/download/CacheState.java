/*
 * Mutable progress record for one URL download: bytes received, total size, and a completion flag.
 */
package com.prilanor.android.downloader.download;

/** 一个下载的进度。 */
public final class CacheState {

    public final String url;

    public long downloadedBytes;

    /**
     * Holds -1 until a total size is set.
     */
    public long totalBytes = -1;

    public boolean isComplete;

    public CacheState(String url) {
        this.url = url;
    }
}
