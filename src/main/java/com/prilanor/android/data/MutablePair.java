/*
 * Both fields are public and mutable; equals and hashCode are not overridden.
 */
package com.prilanor.android.data;

/** 可修改的键值对。 */
public final class MutablePair<K, V> {

    public K key;

    public V value;

    public MutablePair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
