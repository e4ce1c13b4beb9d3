/*
 * Singleton account service that reads the cached user id from a key-value store.
 */
package com.prilanor.module.account.provider

import com.prilanor.android.store.KVDataStore
import com.prilanor.export.account.AccountAPI

/**
 * 账号服务：当前用户 id 缓存在账号的键值存储中
 */
class AccountAPIServiceProvider private constructor() : AccountAPI {

    /**
     * Opens the store named ACCOUNT_CACHE_ID on every call, and returns null when KEY_USER_ID was
     * never stored.
     */
    override fun getUserIdCache(): String? =
        KVDataStore.getMMKVInstance(ACCOUNT_CACHE_ID, false, null).decodeString(KEY_USER_ID, null)

    companion object {
        const val ACCOUNT_CACHE_ID = "__mmkv_account"
        const val KEY_USER_ID = "user_id"

        private val instance = AccountAPIServiceProvider()

        // JvmStatic lets Java code call getInstance directly on the class.
        @JvmStatic
        fun getInstance(): AccountAPI = instance
    }
}
