/*
 * getParamTypeAt walks from the runtime class up to ParamTyped, mapping each superclass type
 * variable to the argument its subclass supplied. Example: X extends Mid<String> and Mid<T>
 * extends ParamTyped<T, Integer, List<T>>; at X, Mid's T maps to String, then at Mid index 0
 * becomes String, 1 Integer and 2 List.
 */
package com.prilanor.android.data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;

/**
 * 由子类声明的泛型参数得到实际类型；未确定的参数为 void.class。
 */
public abstract class ParamTyped<A, B, C> {

    public final Class<?> getParamTypeAt(int index) {
        HashMap<TypeVariable<?>, Type> resolved = new HashMap<>();
        Class<?> type = getClass();
        while (type != null && type != ParamTyped.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] variables = type.getSuperclass().getTypeParameters();
                for (int i = 0; i < arguments.length; i++) {
                    // An argument that is itself a type variable already recorded lower in the
                    // hierarchy is replaced by that recorded type, carrying concrete types upward.
                    resolved.put(variables[i], resolved.containsKey(arguments[i]) ? resolved.get(arguments[i]) : arguments[i]);
                }
            }
            type = type.getSuperclass();
        }
        Type argument = resolved.get(ParamTyped.class.getTypeParameters()[index]);
        if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
        // Parameterized arguments reduce to their raw class; wildcards, unresolved variables and
        // generic arrays give void.class. An index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return argument instanceof Class ? (Class<?>) argument : void.class;
    }
}
