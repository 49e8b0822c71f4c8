/*
 * Base Presenter that holds one Model and one View and releases both when the screen is destroyed.
 */
package com.ralveza.arms.mvp;

/**
 * Presenter 的基类, 持有 Model 和 View
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        // The model is destroyed first; a second call would find mModel null and throw.
        mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }
}
