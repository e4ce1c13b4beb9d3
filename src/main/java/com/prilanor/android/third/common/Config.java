/*
 * Named map of string settings. getConfig returns the first config whose name equals the one asked
 * for, skipping null entries, and returns null when nothing matches or the array is null.
 */
package com.prilanor.android.third.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方服务的配置，按服务（提供者类名）区分。
 */
public class Config {

    public final String name;

    public final Map<String, String> values = new HashMap<>();

    public Config(String name) {
        this.name = name;
    }

    public static Config getConfig(String name, Config... configs) {
        if (configs != null) {
            for (Config config : configs) {
                if (config != null && config.name.equals(name)) {
                    return config;
                }
            }
        }
        return null;
    }
}
