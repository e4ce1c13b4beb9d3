/*
 * Kept in class files but not at run time, so reflection cannot read it.
 */
package com.prilanor.module.common.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 方法运行前需要的权限。 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Check {
    String[] permissions();
}
