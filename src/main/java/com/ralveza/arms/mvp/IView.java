/*
 * Contract of the UI actions a Presenter can ask of its screen: loading state, messages,
 * navigation and closing.
 */
package com.ralveza.arms.mvp;

import android.content.Intent;

/**
 * View 层: 每个页面 (Activity / Fragment) 实现的方法
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
