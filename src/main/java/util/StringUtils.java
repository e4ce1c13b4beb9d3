/*
 * Substitutes a default for null or empty strings; " " is not empty, so it is kept.
 */
package util;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static String orDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
