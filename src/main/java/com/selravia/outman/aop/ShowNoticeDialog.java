/*
 * Defines a method annotation carrying a notice text, kept at runtime so reflection can read it.
 */
package com.selravia.outman.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ShowNoticeDialog {
  String notice();
}
