package com.prilanor.android.data;

import java.util.Collection;

public final class DataKits {

    private DataKits() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
