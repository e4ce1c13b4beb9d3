/*
 * Cycles through a fixed array of key-value states, starting at the first entry; get and next are
 * synchronized so concurrent callers share one index.
 */
package com.prilanor.android.data;

/**
 * 在一组状态间循环切换。
 */
public final class StateSwitcher<K, V> {

    private final KeyValuePair<K, V>[] states;

    private int index;

    private StateSwitcher(KeyValuePair<K, V>[] states) {
        this.states = states;
    }

    public synchronized KeyValuePair<K, V> get() {
        return states[index];
    }

    public synchronized KeyValuePair<K, V> next() {
        // Wraps back to 0 after the last entry, so with three states the index runs 0, 1, 2, 0.
        index = (index + 1) % states.length;
        return states[index];
    }

    public static final class Builder<K, V> {
        public StateSwitcher<K, V> build(KeyValuePair<K, V>[] states) {
            // An empty array is rejected because get would read states[0] and next would take a
            // modulo by zero.
            if (states.length == 0) throw new IllegalArgumentException("no state");
            return new StateSwitcher<>(states);
        }
    }
}
