/*
 * MMKV helpers. KVDataStore opens stores and initializes MMKV on the first call. The extensions
 * add a property delegate that reads and writes through caller-supplied functions, plus Java
 * serialization for any Serializable value. serialize and deserialize pair up: bytes stored under
 * a key are read back with ObjectInputStream and cast to the requested class.
 */
package com.prilanor.android.store

import com.prilanor.android.app.core.ApplicationBase
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** 基于 MMKV 的键值存储 */
object KVDataStore {

    private var initialized = false

    /**
     * Synchronized so that concurrent first calls initialize MMKV only once; the flag is read and
     * set under the same lock.
     */
    @Synchronized
    fun getMMKVInstance(cacheID: String, isMultiProcess: Boolean, cryptKey: String?): MMKV {
        if (!initialized) {
            MMKV.initialize(ApplicationBase.getInstance())
            initialized = true
        }
        return MMKV.mmkvWithID(cacheID, if (isMultiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE, cryptKey)
    }
}

/** 读写都经过存储的属性；key 在每次读写时取得 */
fun <T> MMKV.cacheOrNullDelegate(
    key: () -> String,
    default: Any?,
    getter: (MMKV, String, Any?) -> T?,
    setter: (MMKV, String, T?) -> Unit,
): ReadWriteProperty<Any?, T?> = object : ReadWriteProperty<Any?, T?> {
    // key() is evaluated on every get and set, so the same property can reach a different stored
    // key over time.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = getter(this@cacheOrNullDelegate, key(), default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = setter(this@cacheOrNullDelegate, key(), value)
}

/** 读出序列化保存的对象，没有时为 default */
fun <T> MMKV.deserialize(key: String, type: Class<T>, default: Any?): T? {
    // For a missing key, default is cast to type, which throws ClassCastException if default is
    // non-null and of another class.
    val bytes = decodeBytes(key) ?: return type.cast(default)
    return ObjectInputStream(ByteArrayInputStream(bytes)).use { type.cast(it.readObject()) }
}

/** 序列化保存对象，值为 null 时删除 */
fun MMKV.serialize(pair: Pair<String, Any?>) {
    val value = pair.second
    if (value == null) {
        removeValueForKey(pair.first)
        return
    }
    val bytes = ByteArrayOutputStream()
    // The cast throws ClassCastException for a non-Serializable value before anything is written.
    ObjectOutputStream(bytes).use { it.writeObject(value as Serializable) }
    encode(pair.first, bytes.toByteArray())
}
