/*
 * Contract for the Model layer: a single teardown hook.
 */
package com.ralveza.arms.mvp;

/**
 * Model 层: 页面销毁时由 {@link BasePresenter#onDestroy()} 调用 {@link #onDestroy()}
 */
public interface IModel {

    void onDestroy();
}
