/*
 * Keeps one unfinished order per user in an MMKV instance and exposes it through the
 * PayOrderCacheStore save, read and clear calls. Each access goes through a delegated property,
 * serializing the entity on write and deserializing it as UnFinishOrderCacheEntity on read.
 */
package com.prilanor.module.pay.google.data.cache

import com.prilanor.android.componentization.AutoWired
import com.prilanor.android.store.KVDataStore
import com.prilanor.android.store.cacheOrNullDelegate
import com.prilanor.android.store.deserialize
import com.prilanor.android.store.opts.KVOpts
import com.prilanor.android.store.serialize
import com.prilanor.component.pay.data.cache.PayOrderCacheStore
import com.prilanor.component.pay.data.cache.UnFinishOrderCacheEntity
import com.prilanor.export.account.AccountAPI
import com.prilanor.module.account.provider.AccountAPIServiceProvider

object UnFinishOrderCacheStore : PayOrderCacheStore {

    private const val MMKV_CACHE_ID = "__mmkv_order_cache_id"
    private const val MMKV_CACHE_KEY = "__mmkv_order_cache_key"

    /**
     * cacheKey dereferences this with !!, so any cache access throws if it is null.
     */
    @AutoWired
    @Transient
    private var accountAPI: AccountAPI? = AccountAPIServiceProvider.getInstance()

    // Per-user key: the cached user id followed by the fixed suffix
    private val cacheKey: String
        get() = accountAPI!!.getUserIdCache().orEmpty() + MMKV_CACHE_KEY

    /**
     * The key lambda runs on every access, so the slot follows whichever user id is cached at that
     * moment; null is the default when nothing is stored.
     */
    private val cacheOrderDelegate = KVOpts(MMKV_CACHE_ID, true).let { opts ->
        KVDataStore.getMMKVInstance(opts.cacheID, opts.isMultiProcess, opts.cryptKey).cacheOrNullDelegate(
            { cacheKey },
            null,
            { mmkv, key, default -> mmkv.deserialize(key, UnFinishOrderCacheEntity::class.java, default) },
            { mmkv, key, value -> mmkv.serialize(key to value) }
        )
    }

    private var cacheOrder: UnFinishOrderCacheEntity? by cacheOrderDelegate
    /**
     * Returns true whatever the delegate's write does.
     */
    override fun save(cacheEntity: UnFinishOrderCacheEntity): Boolean {
        cacheOrder = cacheEntity
        return true
    }
    override fun getOrNull(): UnFinishOrderCacheEntity? {
        return cacheOrder
    }

    override fun clearCache() {
        // Only the current user's slot is cleared, because the key is built at call time.
        cacheOrder = null
    }

}
