/*
 * Returns a JsonEngine whose two methods pass the content and target class straight to fastjson's
 * static JSON.parseObject and JSON.parseArray, so parsing rules and exceptions are fastjson's own.
 */
package com.prilanor.android.data.json;

import com.alibaba.fastjson.JSON;

import java.util.List;

public final class JsonEngineFactory {

    public enum Type {
        FASTJSON
    }

    private JsonEngineFactory() {
    }

    public static JsonEngine create(Type type) {
        // Each call builds a new stateless anonymous engine.
        return new JsonEngine() {
            @Override
            public Object parseObject(String content, Class<?> target) {
                return JSON.parseObject(content, target);
            }

            @Override
            @SuppressWarnings("rawtypes")
            public List parseArray(String content, Class<?> target) {
                return JSON.parseArray(content, target);
            }
        };
    }
}
