/*
 * Contract for the Presenter layer: a single teardown hook, called by the base Activity and
 * Fragment.
 */
package com.ralveza.arms.mvp;

/**
 * Presenter 层: 页面销毁时调用 {@link #onDestroy()}
 */
public interface IPresenter {

    void onDestroy();
}
