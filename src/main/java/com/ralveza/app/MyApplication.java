/*
 * Builds the app-wide Dagger AppComponent once at startup, binding this Application, and keeps
 * itself in a static field. Screen components take that AppComponent from getAppComponent as their
 * dependency.
 */
package com.ralveza.app;

import android.app.Application;
import android.content.Context;

import com.ralveza.arms.base.App;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.di.component.DaggerAppComponent;

public class MyApplication extends Application implements App {

    /**
     * The application context, set in onCreate and read by the static helpers.
     */
    public static Context mContext;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built; getContext returns null until onCreate has run.
        mContext = this;
        mAppComponent = DaggerAppComponent.builder().application(this).build();
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
