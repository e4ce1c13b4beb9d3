/*
 * Maps page classes to injector lists, with one map for creation and one for resume.
 */
package com.prilanor.android.app.core;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按页面类登记的注入器：创建时与恢复时各一组。
 */
public final class ActivityInterceptorRegistry {

    public final HashMap<Class<?>, ArrayList<ActivityInjector>> createInjectors = new HashMap<>();

    public final HashMap<Class<?>, ArrayList<ActivityInjector>> resumeInjectors = new HashMap<>();

    /**
     * Locks the given map while reading and returns a copy of the list, so callers can iterate
     * while others register. An unknown class yields null, not an empty list.
     */
    public static ArrayList<ActivityInjector> lookup(Class<?> activityClass, HashMap<Class<?>, ArrayList<ActivityInjector>> injectors) {
        synchronized (injectors) {
            ArrayList<ActivityInjector> found = injectors.get(activityClass);
            return found == null ? null : new ArrayList<>(found);
        }
    }
}
