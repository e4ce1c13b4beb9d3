/*
 * Saves a remote photo or video into the device media library by first fetching it into a local
 * cache file and then inserting that file. Both public save functions call the private download
 * step, which suspends until a cache hit, a failed network check or the download listener resumes
 * it. It resumes with the cached file path, or with an empty string on failure. An empty path ends
 * the chain with an empty result; otherwise the caller waits briefly and then inserts the file on
 * the IO dispatcher.
 */
package com.prilanor.module.main.tool

import android.content.Context

import androidx.annotation.WorkerThread

import com.prilanor.android.app.core.ViewComponent
import com.prilanor.android.encrypt.EncryptUtils
import com.prilanor.android.media.MediaStoreUtils
import com.prilanor.module.basic.file.AppFileProvider
import com.prilanor.module.main.StringResources

import app.util.NetworkStates

import download.DownloadListener

import com.prilanor.android.downloader.download.CacheState
import com.prilanor.android.downloader.download.Downloader

import java.io.File

import filetype.FileTypeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume

object DownloadHelper {
    private const val DOWNLOAD_DELAY_TIME = 500L

    private suspend fun downloadAwaitOrEmpty(
            component: ViewComponent,
            url: String,
            isVideo: Boolean
    ): String = suspendCancellableCoroutine { continuation ->
        val key = EncryptUtils.encode(url, true)
        var ext = FileTypeUtils.getExtension(url)
        // An extension reported as "unknown" becomes jpg. Videos ignore the extension and always
        // end in .mp4, so a url ending in .png that is saved as a video is stored as the key plus
        // .mp4.
        if (ext == "unknown") ext = "jpg"
        val fileName = "${key}${if (!isVideo) ".${ext}" else ".mp4"}"
        val cacheDir = AppFileProvider.get("downloadCache")
        val filePath = "${cacheDir}${File.separator}${fileName}"
        val context = component.appContext
        // The cache check comes first, so a cached file is returned even while offline. The
        // network check only runs on a cache miss.
        val cached = Downloader(context).isCached(cacheDir, fileName, url)
        if (cached) {
            continuation.resume(filePath)
        } else if(!NetworkStates.isNetworkAvailable(component.appContext)) {
            component.showToast(component.getAppString(StringResources.prompt_network_unavailable))
            continuation.resume("")
        } else  Downloader(component.appContext).download(cacheDir, fileName, object : DownloadListener {
            override fun onStart(info: CacheState) {

            }

            // Only an incomplete end resumes with an empty string. No other listener callback
            // resumes the coroutine.
            override fun onEnd(info: CacheState) {
                if (info.isComplete) {
                    continuation.resume(filePath)
                } else {
                    continuation.resume("")
                }
            }

            override fun onTransfer(info: CacheState) {

            }
        }, url, false)

    }


    /**
     * Runs blocking media-store work, so the suspend callers switch to Dispatchers.IO before
     * calling it.
     */
    @WorkerThread
    fun insertAwait(context: Context, filePath: String, isVideo: Boolean): String {
        if (isVideo) {
            return MediaStoreUtils.insertVideo(context, "Fixest", filePath, true)
        }
        return MediaStoreUtils.insertImage(context, "Fixest", filePath, "", true)
    }

    suspend fun savePhoto2AlbumAwaitOrEmpty(component: ViewComponent, url: String): String {
        val filePath = downloadAwaitOrEmpty(component, url, false)
        if (filePath.isEmpty()) return ""
        // Waits 500 ms after a non-empty path comes back and before the media-store insert.
        delay(DOWNLOAD_DELAY_TIME)
        return withContext(Dispatchers.IO) {
            insertAwait(component.appContext, filePath, false)
        }
    }

    suspend fun saveVideo2AlbumAwaitOrEmpty(component: ViewComponent, url: String): String {
        val filePath = downloadAwaitOrEmpty(component, url, true)
        if (filePath.isEmpty()) return ""
        delay(DOWNLOAD_DELAY_TIME)
        return withContext(Dispatchers.IO) {
            insertAwait(component.appContext, filePath, true)
        }
    }
}
