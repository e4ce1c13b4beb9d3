/*
 * Account service contract that exposes the cached current user id, which may be null.
 */
package com.prilanor.export.account

import com.prilanor.android.componentization.Api

@Api
interface AccountAPI {
    /** 本地缓存的当前用户 id */
    fun getUserIdCache(): String?
}
