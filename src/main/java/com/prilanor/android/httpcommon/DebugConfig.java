/*
 * Holds an environment code together with an optional custom host, and offers one predicate per
 * code.
 */
package com.prilanor.android.httpcommon;

/**
 * 接口环境：测试、预发布、正式，或指向自定义地址。
 */
public final class DebugConfig {

    public static final int DEBUG = 1;
    public static final int PREDUCE = 2;
    public static final int OFFICIAL = 3;
    public static final int CUSTOM = 4;

    public final int env;

    public final String customHost;

    /**
     * An env outside 1 to 4 makes all four predicates false, and customHost is kept whatever env
     * is.
     */
    public DebugConfig(int env, String customHost) {
        this.env = env;
        this.customHost = customHost;
    }

    public boolean isDebug() {
        return env == DEBUG;
    }

    public boolean isPreduce() {
        return env == PREDUCE;
    }

    public boolean isOfficial() {
        return env == OFFICIAL;
    }

    public boolean isCustom() {
        return env == CUSTOM;
    }

    public String getCustomHost() {
        return customHost;
    }
}
