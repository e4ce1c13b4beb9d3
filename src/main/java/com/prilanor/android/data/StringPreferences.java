/*
 * Stores every value as its string form in SharedPreferences and parses it back according to the
 * boxed type the caller asks for.
 */
package com.prilanor.android.data;

import android.content.SharedPreferences;

/**
 * 以字符串保存任意基本值的 SharedPreferences 包装。
 */
public final class StringPreferences {

    public final SharedPreferences preferences;

    public StringPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void put(String key, Object value) {
        // apply writes asynchronously, and String.valueOf stores a null value as the text "null".
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    /** 按类型读出保存的字符串；没有时返回默认值。 */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type, T defaultValue) {
        // Reading through getString means a key written under another SharedPreferences type makes
        // this call throw ClassCastException.
        String value = preferences.getString(key, null);
        if (value == null) return defaultValue;
        if (type == String.class) return (T) value;
        // Boolean.valueOf gives true only for "true" in any case and false for anything else,
        // while the numeric parsers below throw NumberFormatException on text such as "null" or
        // "abc".
        if (type == Boolean.class) return (T) Boolean.valueOf(value);
        if (type == Integer.class) return (T) Integer.valueOf(value);
        if (type == Long.class) return (T) Long.valueOf(value);
        if (type == Float.class) return (T) Float.valueOf(value);
        if (type == Double.class) return (T) Double.valueOf(value);
        // Any type not matched above ends here, including primitive classes such as int.class,
        // which are not equal to Integer.class.
        throw new IllegalArgumentException("Unsupported type " + type.getName());
    }
}
