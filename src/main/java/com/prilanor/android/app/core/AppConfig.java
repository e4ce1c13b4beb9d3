/*
 * Records in a private preferences file whether first-run setup has completed and whether it
 * completed under the current app version. Both flags are read once, when the single static
 * instance is built. So markInitialized writes the keys for the next launch but leaves the live
 * instance's fields unchanged.
 */
package com.prilanor.android.app.core;

import android.app.Application;
import android.content.Context;

import app.util.AppVersionUtils;

import com.prilanor.android.data.StringPreferences;
import com.prilanor.android.logcat.Logcat;

public final class AppConfig {

    /**
     * Built when the class is first loaded, so ApplicationBase.getInstance() must already return
     * the application by then.
     */
    public final static AppConfig instance = new AppConfig(ApplicationBase.getInstance());

    public final Application application;

    public final boolean initialized;

    public final boolean versionMatches;

    public final StringPreferences preferences;

    private static final Logcat logger = Logcat.obtain(AppConfig.class);

    public AppConfig(ApplicationBase application) {
        this.application = application;
        preferences = new StringPreferences(application.getSharedPreferences("config.ini", Context.MODE_PRIVATE));
        initialized = preferences.contains("initialized");
        // The key embeds the version name: for version name 2.3 it is "version2.3". After an
        // upgrade no matching key exists, so versionMatches is false until markInitialized runs
        // under the new version.
        versionMatches = preferences.contains("version" + AppVersionUtils.getVersionName(application));
    }

    public static void markInitialized() {
        instance.preferences.put("initialized", Boolean.TRUE);
        instance.preferences.put("version" + AppVersionUtils.getVersionName(instance.application), Boolean.TRUE);
    }

}
