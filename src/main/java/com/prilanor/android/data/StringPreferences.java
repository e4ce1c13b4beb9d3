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
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }
}
