/*
 * Storage contract for an unfinished order: save it, read it back or get null, and clear it.
 */
package com.prilanor.component.pay.data.cache

interface PayOrderCacheStore {
    fun save(cacheEntity: UnFinishOrderCacheEntity): Boolean

    fun getOrNull(): UnFinishOrderCacheEntity?

    fun clearCache()
}
