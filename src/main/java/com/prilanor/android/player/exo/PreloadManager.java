/*
 * Downloads the first 100 KiB of media urls into a disk cache ahead of use. init must run once
 * before preload. preload records each url in pendingTasks and hands a PreloadWorker to a
 * two-thread pool. The worker reports back through onPreloadFinished, which moves the url into
 * preloadedUrls and notifies the listener. Every access to the two maps shown here happens under
 * the manager's lock.
 */
package com.prilanor.android.player.exo;

import android.content.Context;
import android.net.Uri;

import com.prilanor.android.logcat.Logcat;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreloadManager {

    public final Logcat logger = Logcat.obtain(PreloadManager.class);
    public DataSource.Factory dataSourceFactory;
    public ExecutorService executor;
    public Cache cache;

    public PreloadListener listener;

    public final HashMap<String, PreloadWorker> pendingTasks = new HashMap<>();
    public final HashMap<String, Boolean> preloadedUrls = new HashMap<>();
    public boolean initialized = false;

    public final ActiveCallTracker requestTracker = new ActiveCallTracker(0);

    /** 预加载缓存放在 cacheDir/exo_preload，最多 maxBytes 字节 */
    public final synchronized void init(Context context, long maxBytes) {
        // Later calls return early, so the first context and maxBytes win.
        if (initialized) return;
        File dir = new File(context.getCacheDir(), "exo_preload");
        // LRU eviction keeps the cache within maxBytes, and the database provider stores the cache
        // index.
        cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(maxBytes), new StandaloneDatabaseProvider(context));
        dataSourceFactory = new DefaultHttpDataSource.Factory();
        executor = Executors.newFixedThreadPool(2);
        initialized = true;
    }

    /**
     * Holder-class singleton: the instance is created when InstanceHolder is first used, and JVM
     * class initialisation makes that happen once.
     */
    public static final class InstanceHolder {
        public static final PreloadManager instance = new PreloadManager();
    }

    public final synchronized void preload(String url) {
        if (!initialized) {
            logger.i("ExoPreloadHelper is not initialized , you should call ExoPreloadHelper.init first!");
            return;
        }

        Boolean hasPreloaded = preloadedUrls.get(url);
        // Only a recorded success skips the url; a recorded failure (false) lets preload try
        // again.
        if (hasPreloaded != null && hasPreloaded) {
            logger.i("url : " + url + ", is preloaded");
            return;
        }

        boolean isPreloading = pendingTasks.get(url) != null;
        if (isPreloading) {
            logger.i("url : " + url + ", is preloading");
            return;
        }
        logger.i("submit preloading task: ".concat(url));
        PreloadWorker task = new PreloadWorker(url);
        pendingTasks.put(url, task);
        if (executor != null) {
            executor.execute(task);
        }
    }

    /**
     * Called from worker threads. For example, preload("u") followed by a failed worker leaves
     * pendingTasks empty and preloadedUrls as {u=false}, so the next preload("u") submits again. A
     * success stores true and blocks later requests.
     */
    public static void onPreloadFinished(PreloadManager host, String url, boolean finished) {
        synchronized (host) {
            host.pendingTasks.remove(url);
            // The done message is logged only for the first success recorded for a url, although
            // the result is stored every time.
            if (!host.preloadedUrls.containsKey(url) && finished) {
                host.logger.i("preloading done: " + url);
            }
            host.preloadedUrls.put(url, finished);
        }
        // The listener is called after the lock is released, on the worker's thread.
        if (host.listener != null) host.listener.onPreloaded(url, finished);
    }

    public final class PreloadWorker implements CacheWriter.ProgressListener, Runnable {
        public final String url;

        public PreloadWorker(String url) {
            this.url = url;
        }

        @Override
        public final void run() {
            final PreloadManager host = PreloadManager.this;
            try {
                // Covers bytes 0 to 102400, the first 100 KiB. If that range is already cached,
                // the worker finishes as a success without reading from the network.
                DataSpec dataSpec = new DataSpec(Uri.parse(url), 0L, 102400L, null);
                if (host.cache.isCached(this.url, 0L, 102400L)) {
                    onPreloadFinished(host, url, true);
                    return;
                }
                logger.i("PreloadingWorker start preloading: " + url);
                final DataSource dataSource = host.dataSourceFactory.createDataSource();
                // cache() blocks this pool thread until it is done. It reads through
                // CacheDataSource so fetched bytes are written into the cache, and it reports to
                // onProgress.
                new CacheWriter(new CacheDataSource(host.cache, dataSource), dataSpec, null, this).cache();
            } catch (Exception e) {
                e.printStackTrace();
                onPreloadFinished(host, url, false);
            }
        }

        @Override
        public final void onProgress(long length, long position, long preloadedLength) {
            final PreloadManager host = PreloadManager.this;
            final Logcat logger = host.logger;
            logger.i("++++++++++++++++++++ PreloadingWorker ++++++++++++++++++++");
            logger.i("preloading url = " + url);
            logger.i("requestLength = " + length + ", bytesCached = " + position);
            logger.i("-------------------- PreloadingWorker --------------------");
            // Success is signalled once the cached bytes reach the requested length.
            if (position >= length) {
                onPreloadFinished(PreloadManager.this, url, true);
            }
        }
    }
}
