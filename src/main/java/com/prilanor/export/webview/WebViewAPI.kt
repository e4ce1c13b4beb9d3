/*
 * Exposes the web view screen's activity class and a way to open a URL from a view component.
 */
package com.prilanor.export.webview

import com.prilanor.android.app.core.ActivityBase
import com.prilanor.android.app.core.LifecycleFuture
import com.prilanor.android.app.core.ViewComponent
import com.prilanor.android.componentization.Api
import java.io.Serializable

@Api
interface WebViewAPI {
    fun activity(): Class<out ActivityBase>

    /**
     * The title may be omitted; the future yields a Serializable value or null.
     */
    fun <T : Serializable> open(
        component: ViewComponent,
        url: String,
        title: String? = null,
    ): LifecycleFuture<T?>
}
