/*
 * Tracks the Activity most recently resumed, through lifecycle callbacks registered on the
 * Application, and starts new screens from it. The single Dagger-built instance also stores itself
 * in a static field, so static helpers such as ArmsUtils can reach it without injection.
 */
package com.ralveza.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 记录当前在前台的 Activity, 用它来打开新页面
 */
@Singleton
public final class AppManager {
    private static AppManager sAppManager;
    private final Application mApplication;
    private Activity mCurrentActivity;

    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Not cleared on pause, so a paused or stopped Activity stays current until
                // another one resumes or it is destroyed.
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked Activity clears the field. Example: A opens B, B resumes and
                // becomes current, then A is destroyed and B stays current.
                if (mCurrentActivity == activity) {
                    mCurrentActivity = null;
                }
            }
        });
        // Until Dagger builds this instance, getAppManager returns null.
        sAppManager = this;
    }

    /**
     * 由 Dagger 创建的那一个实例 (首个注入它的页面创建)
     */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 没有前台 Activity 时从 Application 打开 (需要 FLAG_ACTIVITY_NEW_TASK)
     */
    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            // The flag is added to the caller's own Intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        mCurrentActivity.startActivity(intent);
    }
}
