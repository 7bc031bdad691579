package com.baidu.haotian.refios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable by reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface KeyValueType {
    String value();
}
