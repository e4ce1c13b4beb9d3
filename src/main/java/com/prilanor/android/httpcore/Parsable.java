/*
 * Turns response text into a value of the type given at construction: plain strings as they are,
 * boxed or primitive long, int and double by number parsing, and any other type through the shared
 * fastjson JsonEngine; lists always go through the engine.
 */
package com.prilanor.android.httpcore;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.prilanor.android.data.json.JsonEngine;
import com.prilanor.android.data.json.JsonEngineFactory;

import java.io.Serializable;
import java.util.List;

public final class Parsable<T extends Serializable> {
    
    public static final JsonEngine jsonEngine = JsonEngineFactory.create(JsonEngineFactory.Type.FASTJSON);
    
    public final Class<?> type;

    public Parsable(Class<?> type) {
        this.type = type;
    }

    public final T parse(@Nullable String content) throws JSONException, NumberFormatException, IllegalAccessException, InstantiationException {
        // Null content yields null for every type, before any type check.
        if(null == content) {
            return null;
        } else if (String.class == type) {
            return (T) content;
        } else if (Long.class == type || long.class == type) {// two types
            return (T) Long.valueOf(Long.parseLong(content));
        } else if (Integer.class == type || int.class == type) {
            return (T) Integer.valueOf(Integer.parseInt(content));
        } else if (Double.class == type || double.class == type) {
            return (T) Double.valueOf(Double.parseDouble(content));
        } else {
            //convert string to bean
            Serializable result = (Serializable) jsonEngine.parseObject(content, type);
            // A null from the engine is replaced by a new instance from the type's no-argument
            // constructor, whose reflective exceptions propagate to the caller.
            if (null == result) {
                return (T) type.newInstance();
            }

            return (T) result;
        }
    }
    
    public final List<T> parseList(@Nullable String content) throws JSONException {
        if(null == content) {
            return null;
        } else {
            return jsonEngine.parseArray(content, type);
        }
    }
}
