/*
 * Measures a value's Java serialization size so a caller can compare it against MAX_SIZE before
 * putting the value in a Bundle.
 */
package com.prilanor.android.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializeKits {

    /** 超过该大小的值不放进 Bundle，避免 TransactionTooLargeException。 */
    public static final int MAX_SIZE = 512 * 1024;

    private SerializeKits() {
    }

    /**
     * Serializes the whole object graph into memory, so a field that cannot be serialized makes
     * writeObject throw IOException rather than return false; the result is true only above 524288
     * bytes, so exactly that size still fits.
     */
    public static boolean isTooLarger(Serializable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream before size() is read, which flushes its buffered
        // bytes into the count.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return bytes.size() > MAX_SIZE;
    }
}
