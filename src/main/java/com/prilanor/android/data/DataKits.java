/*
 * Static helpers: null-safe emptiness checks for collections, maps and Bundles, extraction of a
 * Bundle's serializable entries into a map, and a deep copy through Java serialization.
 */
package com.prilanor.android.data;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class DataKits {

    private DataKits() {
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    /** Bundle 中可序列化的参数。 */
    public static Map<String, Serializable> getParams(Bundle bundle) {
        HashMap<String, Serializable> params = new HashMap<>();
        // A null bundle yields an empty, writable map rather than null.
        if (bundle == null) return params;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Entries that are not Serializable, and keys mapped to null, are skipped: {a="x",
            // b=null} gives {a="x"}.
            if (value instanceof Serializable) {
                params.put(key, (Serializable) value);
            }
        }
        return params;
    }

    /** 序列化后再反序列化，得到值的深拷贝。 */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T reSerializable(T value) throws IOException, ClassNotFoundException {
        // Writes the whole object graph to a byte array and reads it back. Any object in the graph
        // that is not serializable makes writeObject throw NotSerializableException, an
        // IOException.
        if (value == null) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
