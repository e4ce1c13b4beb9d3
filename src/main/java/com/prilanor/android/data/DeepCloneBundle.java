/*
 * Copies a Bundle: new Bundle(source) copies the mapping shallowly, then each Serializable value
 * is replaced by what DataKits.reSerializable returns for it. Values that are not Serializable
 * stay as the shallow copy holds them.
 */
package com.prilanor.android.data;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 复制 Bundle，其中的可序列化值经序列化得到独立的副本；序列化失败的值保留原值。
 */
public final class DeepCloneBundle {

    public final Bundle source;

    public DeepCloneBundle(Bundle source) {
        this.source = source;
    }

    public Bundle deepClone() {
        Bundle clone = new Bundle(source);
        for (String key : source.keySet()) {
            Object value = source.get(key);
            if (value instanceof Serializable) {
                try {
                    clone.putSerializable(key, DataKits.reSerializable((Serializable) value));
                } catch (Exception e) {
                    clone.putSerializable(key, (Serializable) value);
                }
            }
        }
        return clone;
    }
}
