/*
 * Returns the absolute path of a named folder under the app cache directory, creating the folder
 * when needed.
 */
package com.prilanor.module.basic.file;

import com.prilanor.android.app.core.ApplicationBase;

import java.io.File;

/** 应用缓存目录下的子目录（不存在时创建）。 */
public final class AppFileProvider {

    private AppFileProvider() {
    }

    public static String get(String name) {
        File dir = new File(ApplicationBase.getInstance().getCacheDir(), name);
        // mkdirs also creates missing parents for nested names, and does nothing when the folder
        // already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
