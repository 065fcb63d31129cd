/*
 * Defines a marker annotation for methods, recorded in class files but not visible through runtime
 * reflection.
 */
package com.selravia.outman.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface SingleClick {}
