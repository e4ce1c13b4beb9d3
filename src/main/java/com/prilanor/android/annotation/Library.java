/*
 * Holds a static registry of libraries by name, each with a path and a shell class name. Plain
 * names and Plugin entries get the path "asset:<name>.apk". The getters strip the "asset:" prefix
 * or defer to Helper.getFileName, and the loaded flag is set only by load().
 */
package com.prilanor.android.annotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 手动注册链接库的信息（名称、路径以及类名）
 */
public class Library {
    /**
     * classRef starts as the shell class name and is what getTableName() reads.
     */
    public Library(String name, String path, String shellClass) {
        this.name = name;
        this.path = path;
        this.shellClass = shellClass;
        this.classRef = shellClass;
    }

    /**
     * Registering a name again replaces its entry.
     */
    static final Map<String, Library> LIBRARIES = new HashMap<>();

    public static void register(String name) {
        String file = "asset:" + name + ".apk";
        LIBRARIES.put(name, new Library(name, file, ""));
    }
    public static void register(String apk, String path, String cls) {
        LIBRARIES.put(apk, new Library(apk, path, cls));
    }
    public static void register(Plugin... plugins) {
        for (Plugin plugin : plugins) {
            String file = "asset:" + plugin.name + ".apk";
            register(plugin.name, file, plugin.shell);
        }
    }

    public static Library get(String name) {
        return LIBRARIES.get(name);
    }

    public final String name;

    public final String path;

    public final String shellClass;

    public String getApkName() {
        // For "asset:maps.apk", substring(6) drops the six-character prefix and returns
        // "maps.apk".
        return path.startsWith("asset:") ? path.substring(6) : Helper.getFileName(path);
    }

    public String getTableName() {
        // Works like getApkName(), but on classRef, the shell class name, rather than on path.
        return classRef.startsWith("asset:") ? classRef.substring(6) : Helper.getFileName(classRef);
    }

    private String classRef;

    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        this.loaded = true;
    }

    public static class Plugin {
        public final String name;

        public final String shell;

        public Plugin(String name, String shell) {
            this.name = name;
            this.shell = shell;
        }
    }
}
