/*
 * Marks a class with one or more route names for an annotation-processed routing table, kept at
 * runtime.
 */
package com.prilanor.android.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对Class添加相关注解，作用于apt路由表
 */
@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Routing {

    String[] value();
}
