/*
 * Attaches playback lifecycle handling to a ViewComponent. Each overload wraps its receiver, a
 * player view or a player core, in a callback, registers an ExoPlayerController with the
 * VisibleStart mode on the component, and returns the receiver.
 */
package com.prilanor.module.basic.extension.exoplayer

import com.prilanor.android.app.core.ViewComponent
import com.prilanor.android.player.ExoPlayerView
import com.prilanor.android.player.exo.ExoPlayerCore

/**
 * isSelectedPlayer goes to the view callback unchanged and defaults to null.
 */
internal fun <T : ExoPlayerView> T.bindComponent(
    component: ViewComponent,
    start: VisibleStart = VisibleStart.NotNeeded,
    isSelectedPlayer: (() -> Boolean)? = null
): T {
    component.addCallback(
        ExoPlayerController(start, ExoPlayerViewCallback(this, isSelectedPlayer))
    )
    return this
}

internal fun <T : ExoPlayerCore> T.bindComponent(
    component: ViewComponent,
    start: VisibleStart = VisibleStart.NotNeeded
): T {
    component.addCallback(
        ExoPlayerController(start, ExoPlayerWrapperCallback(this))
    )
    return this
}
