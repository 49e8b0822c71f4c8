package com.ralveza.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * 与 Activity 页面的 Component 同生命周期的作用域
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
