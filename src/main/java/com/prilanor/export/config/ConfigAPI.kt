/*
 * Service contract that exposes a single read-only debug flag.
 */
package com.prilanor.export.config

import com.prilanor.android.componentization.Api

@Api
interface ConfigAPI {
    val isDebug: Boolean
}
