/*
 * Chooses the API base host for the current environment and keeps it in a StateSwitcher whose
 * entry can be read or advanced. Each environment method returns a one-host array. setEnv picks
 * one from the DebugConfig flags and replaces the switcher. Production is used both at
 * construction and when no flag matches.
 */
package com.prilanor.android.httpcommon;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prilanor.android.data.KeyValuePair;
import com.prilanor.android.data.StateSwitcher;

import util.StringUtils;

public class BHBHostSwitcher {

    private final static String API_VERSION = "1.0";

    private DebugConfig config;

    /**
     * Starts on the production host, so the getters work before setEnv is called.
     */
    private StateSwitcher<Integer, String> current = wrap(produce());

    public String[] custom() {
        return new String[] {
                "https://sandbox-api.service.example/"
        };
    }

    public String[] debug() {
        return new String[] {
                "https://test-api.service.example/"
        };
    }

    public String[] preduce() {
        return new String[]{
                "https://stage-api.service.example/"
        };
    }

    public String[] produce() {
        return new String[]  {
                "https://api.service.example/"
        };
    }

    public synchronized void setEnv(@NonNull DebugConfig config) {
        this.config = config;
        // Flags are tested in this order and the first true one wins; for example, with both debug
        // and custom set, the test host is chosen.
        if (config.isDebug()) {
            current = wrap(debug());
        } else if (config.isPreduce()) {
            current = wrap(preduce());
        } else if (config.isOfficial()) {
            current = wrap(produce());
        } else if (config.isCustom()) {
            current = wrap(custom());
            // A non-empty custom host replaces the built-in sandbox host; a null or empty one
            // keeps sandbox.
            if (!TextUtils.isEmpty(config.getCustomHost())) {
                current = wrap(config.getCustomHost());
            }
        } else {
            current = wrap(produce());
        }
    }

    /**
     * Keys are the array positions, so wrap("a", "b") builds pairs (0, "a") and (1, "b") in array
     * order.
     */
    public StateSwitcher wrap(String... hosts) {
        KeyValuePair[] pairs = new KeyValuePair[hosts.length];
        for (int i=0; i < hosts.length; i++) {
            pairs[i] = new KeyValuePair<>(i, hosts[i]);
        }
        return new StateSwitcher.Builder<>().build(pairs);
    }

    public String getApiPrefix() {
        return StringUtils.orDefault(current.get().value, API_VERSION);
    }

    public String getApiPrefixNoVersion() {
        return current.get().value;
    }

    public DebugConfig getConfig() {
        return config;
    }

    public String getHost() {
        return current.get().value;
    }

    public String nextHost() {
        // Advances the switcher with next() and returns the host of the entry it yields.
        return current.next().value;
    }
}
