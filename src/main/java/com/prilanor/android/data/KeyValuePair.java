/*
 * Pair with final key and value fields; serializing it succeeds only when both held objects are
 * serializable.
 */
package com.prilanor.android.data;

import java.io.Serializable;

public class KeyValuePair<K, V> implements Serializable {

    public final K key;

    public final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
