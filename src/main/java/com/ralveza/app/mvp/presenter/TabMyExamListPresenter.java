/*
 * Presenter for the exam list tab: Dagger constructs it per fragment scope with the contract's
 * model and view, then sets the error handler, application, image loader and app manager fields;
 * it adds no behavior.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.mvp.contract.TabMyExamListContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TabMyExamListPresenter extends BasePresenter<TabMyExamListContract.Model, TabMyExamListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TabMyExamListPresenter(TabMyExamListContract.Model model, TabMyExamListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs before the fields are nulled; later code in this class must treat all
     * four helpers as gone after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
