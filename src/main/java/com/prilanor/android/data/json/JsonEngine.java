/*
 * Parses JSON text into one object, or into a list whose elements have the given type.
 */
package com.prilanor.android.data.json;

import java.util.List;

public interface JsonEngine {

    Object parseObject(String content, Class<?> type);

    @SuppressWarnings("rawtypes")
    List parseArray(String content, Class<?> type);
}
