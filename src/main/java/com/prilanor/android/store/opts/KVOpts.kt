package com.prilanor.android.store.opts

/** 一个键值存储的 id、是否多进程、加密密钥 */
data class KVOpts(val cacheID: String, val isMultiProcess: Boolean, val cryptKey: String? = null)
