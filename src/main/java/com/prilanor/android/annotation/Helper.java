/*
 * Non-instantiable holder of a package-private path helper.
 */
package com.prilanor.android.annotation;

final class Helper {

    private Helper() {
    }

    /** 路径的最后一段。 */
    static String getFileName(String path) {
        // Splits only on '/': "a/b/c.txt" gives "c.txt", a path with no slash comes back
        // unchanged, and "dir/" gives an empty string.
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }
}
