package com.prilanor.android.data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 由子类声明的泛型参数得到实际类型；未确定的参数为 void.class。
 */
public abstract class ParamTyped<A, B, C> {

    public final Class<?> getParamTypeAt(int index) {
        Class<?> type = getClass();
        while (type != null && type != ParamTyped.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[index];
                if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
                return argument instanceof Class ? (Class<?>) argument : void.class;
            }
            type = type.getSuperclass();
        }
        return void.class;
    }
}
