/*
 * Bundles three view visibility flags sent on visibility changes.
 */
package com.ironsource.sdk.model

internal data class ViewVisibilityParams(
    val isVisible: Boolean,
    val isWindowVisible: Boolean,
    val isShown: Boolean,
)
