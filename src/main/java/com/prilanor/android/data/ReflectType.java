/*
 * Wraps a class loaded by name and calls its static methods by name and argument count.
 */
package com.prilanor.android.data;

import java.lang.reflect.Method;

/**
 * 按类名反射调用静态方法。
 */
public final class ReflectType {

    public final Class<?> type;

    private ReflectType(Class<?> type) {
        this.type = type;
    }

    public static ReflectType fromName(String className) throws ClassNotFoundException {
        return new ReflectType(Class.forName(className));
    }

    public Object invokeStatic(String name, Object... args) throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            // Matches only declared methods, not inherited ones, and only by count. With overloads
            // of equal arity, the first returned by getDeclaredMethods wins, in an order
            // reflection leaves undefined.
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                // Exceptions from the callee arrive wrapped in InvocationTargetException.
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
