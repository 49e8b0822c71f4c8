/*
 * Static helpers that reach the AppComponent through the Application, and the AppManager through
 * its static instance.
 */
package com.ralveza.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralveza.arms.base.App;
import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // The Application must be an App; any other type throws ClassCastException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * 从当前的 Activity 打开页面
     */
    public static void startActivity(Intent intent) {
        // Needs the AppManager to have been built by Dagger; before that, this throws
        // NullPointerException.
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * 在屏幕上显示一条消息
     */
    public static void snackbarText(String text) {
        // Shown as a short Toast on the Application context, so it works with no Activity in
        // front.
        Toast.makeText(AppManager.getAppManager().getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
