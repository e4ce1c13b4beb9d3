/*
 * Holder whose volatile field makes each reset visible to later unbox calls on other threads. A
 * read followed by reset is not atomic.
 */
package com.prilanor.android.data;

import java.io.Serializable;

/** 可替换内容的对象盒子。 */
public final class ObjectBox<T> implements Serializable {

    private volatile T value;

    public ObjectBox() {
    }

    public ObjectBox(T value) {
        this.value = value;
    }

    public T unbox() {
        return value;
    }

    public void reset(T value) {
        this.value = value;
    }
}
