/*
 * Implemented by the object that holds the application's AppComponent, so other code can reach
 * that dependency graph through this interface.
 */
package com.ralveza.arms.base;

import com.ralveza.arms.di.component.AppComponent;

/**
 * ================================================
 * 提供 {@link AppComponent} 的接口
 * ================================================
 */
public interface App {

    AppComponent getAppComponent();

}
