/*
 * Drives a player from page lifecycle events. ExoPlayerController turns visibility, pause, resume
 * and destroy into pause, resume and release calls on a PlayerLifecycleCallback, and restarts
 * playback only with VisibleStart.Start. One callback forwards to an ExoPlayerView and the other
 * to an ExoPlayerCore.
 */
package com.prilanor.module.basic.extension.exoplayer

import com.prilanor.android.app.core.ViewLifecycle
import com.prilanor.android.player.ExoPlayerView
import com.prilanor.android.player.exo.ExoPlayerCore

/** 页面可见时是否自动开始播放 */
enum class VisibleStart { NotNeeded, Start }

/** 播放器随页面生命周期暂停、恢复与释放 */
internal interface PlayerLifecycleCallback {
    fun pause()
    fun resume()
    fun release()
}

internal class ExoPlayerController(
    private val start: VisibleStart,
    private val callback: PlayerLifecycleCallback
) : ViewLifecycle() {

    override fun onVisibleChanged(visible: Boolean) {
        // Hiding always pauses. Showing restarts playback only for Start, so a NotNeeded player
        // stays paused.
        if (!visible) callback.pause() else if (start == VisibleStart.Start) callback.resume()
    }

    override fun onPause() = callback.pause()

    override fun onResume() {
        if (start == VisibleStart.Start) callback.resume()
    }

    override fun onDestroy() = callback.release()
}

internal class ExoPlayerViewCallback(
    private val view: ExoPlayerView,
    private val isSelectedPlayer: (() -> Boolean)?
) : PlayerLifecycleCallback {
    override fun pause() = view.pause()
    override fun resume() {
        // A null selector counts as selected. A selector that returns false keeps this view
        // paused.
        if (isSelectedPlayer?.invoke() != false) view.start()
    }

    override fun release() = view.release()
}

internal class ExoPlayerWrapperCallback(private val core: ExoPlayerCore) : PlayerLifecycleCallback {
    override fun pause() = core.pause()
    override fun resume() = core.start()
    override fun release() = core.release()
}
