/*
 * Each download runs on a shared cached thread pool through one shared OkHttpClient. The listener
 * gets onStart, then onTransfer after every chunk written, then onEnd with the same CacheState,
 * whose isComplete tells whether the file is in place. isCached decides whether an existing file
 * counts as already downloaded.
 */
package com.prilanor.android.downloader.download;

import android.content.Context;

import com.prilanor.android.logcat.Logcat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import download.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把 url 下载到 dir/name：先写临时文件，完整后再改名，所以文件在即为已缓存。回调在下载线程。
 */
public final class Downloader {

    private static final Logcat logger = Logcat.obtain(Downloader.class);

    private static final OkHttpClient client = new OkHttpClient();

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Context context;

    public Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only dir/name is checked: it must be a regular file with nonzero length.
     */
    public boolean isCached(String dir, String name, String url) {
        File file = new File(dir, name);
        return file.isFile() && file.length() > 0;
    }

    public void download(String dir, String name, DownloadListener listener, String url, Boolean overwrite) {
        executor.execute(() -> {
            CacheState state = new CacheState(url);
            listener.onStart(state);
            File target = new File(dir, name);
            // Unless overwrite is TRUE (null counts as false), an existing file ends at once with
            // isComplete true and no request is made.
            if (!Boolean.TRUE.equals(overwrite) && isCached(dir, name, url)) {
                state.isComplete = true;
                listener.onEnd(state);
                return;
            }
            // Bytes go to name.tmp so a failed transfer never leaves a partial file under the
            // target name.
            File temp = new File(dir, name + ".tmp");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or missing body becomes an IOException so it shares the catch
                // path below.
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
                // contentLength is -1 when the server gives no length, so totalBytes can be -1
                // during onTransfer.
                state.totalBytes = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        state.downloadedBytes += n;
                        listener.onTransfer(state);
                    }
                }
                // isComplete is true only when the rename to the target succeeds.
                state.isComplete = temp.renameTo(target);
            } catch (IOException | RuntimeException e) {
                logger.exception(e);
                // Deletes the partial temp file; isComplete stays false and onEnd still follows
                // after the catch.
                temp.delete();
            }
            listener.onEnd(state);
        });
    }
}
