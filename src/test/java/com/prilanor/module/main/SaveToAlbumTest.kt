/*
 * Saves remote files to the media album through DownloadHelper against a local HTTP server, and
 * checks the small download utilities on their own. Each test gets a fresh server on a free
 * loopback port. It counts requests and answers every path with the same 2048 bytes, so the count
 * tells a fresh download from a cached one. Saving returns a content URI string on success and an
 * empty string otherwise. The inserts recorded by Robolectric's content resolver show the folder
 * each file went to.
 */
package com.prilanor.module.main

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.MediaStore
import com.prilanor.android.app.core.ActivityBase
import com.prilanor.module.main.tool.DownloadHelper
import com.sun.net.httpserver.HttpServer
import download.ForwardingListener
import download.SpeedMeter
import com.prilanor.android.downloader.download.CacheState
import download.DownloadListener
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SaveToAlbumTest {

    private lateinit var server: HttpServer
    private val requests = AtomicInteger()
    private val activity = Robolectric.buildActivity(ActivityBase::class.java).setup().get()

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests.incrementAndGet()
            // The bytes run 0 to 255 and then wrap, since toByte keeps the low eight bits; the
            // declared length matches the body exactly.
            val bytes = ByteArray(2048) { it.toByte() }
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    @Test
    fun savesToTheFixestAlbumOnceAndNeedsTheNetwork() = runBlocking {
        val first = DownloadHelper.savePhoto2AlbumAwaitOrEmpty(activity, url("cat.png"))
        assertTrue(first.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        // The same URL saved again does not reach the server: the count stays at one, so the
        // second save needs no new request.
        DownloadHelper.savePhoto2AlbumAwaitOrEmpty(activity, url("cat.png"))
        assertEquals(1, requests.get())
        val video = DownloadHelper.saveVideo2AlbumAwaitOrEmpty(activity, url("clip"))
        assertTrue(video.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()))
        val inserts = shadowOf(activity.contentResolver).insertStatements
        // The first insert is the photo and the last is the video, and each goes to its own album
        // folder under Pictures or Movies.
        assertEquals("Pictures/Fixest", inserts[0].contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("Movies/Fixest", inserts.last().contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // a malformed address ends the download too
        assertEquals("", withTimeout(5000) { DownloadHelper.savePhoto2AlbumAwaitOrEmpty(activity, "127.0.0.1/bad.png") })

        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the save returns empty, and the network message appears as a
        // toast once the main looper has run for a second.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals("", DownloadHelper.savePhoto2AlbumAwaitOrEmpty(activity, url("dog.png")))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("Network unavailable, please check your network", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speedMeterAndForwardingListener() {
        val meter = SpeedMeter()
        meter.recordSample(1000)
        assertEquals(3f, meter.recordSample(2000), 0f)

        val events = ArrayList<String>()
        val delegate = object : DownloadListener {
            override fun onStart(state: CacheState) { events += "start" }
            override fun onTransfer(state: CacheState) { events += "transfer" }
            override fun onEnd(state: CacheState) { events += "end" }
        }
        // Each callback on the forwarding listener must reach the delegate once, in call order.
        val forwarding = ForwardingListener(delegate)
        val state = CacheState("u")
        forwarding.onStart(state)
        forwarding.onTransfer(state)
        forwarding.onEnd(state)
        assertEquals(listOf("start", "transfer", "end"), events)
    }
}
