/*
 * Checks that a path string is non-empty and names an existing file; null or empty paths return
 * false without touching the file system.
 */
package com.prilanor.android.file;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
