/*
 * Loads a paged list of experts into an ExpertAdapter and keeps the page counter in step with the
 * view's refresh and load-more actions. onRefresh restarts at the first page and replaces the
 * list, while loadMore advances one page and appends to it. Both go through getData, whose
 * callback picks the adapter action from the isRefresh flag. onRefresh must run before loadMore,
 * since the callbacks use mAdapter without checking it for null.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Expert;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.contract.CourseContract;
import com.ralveza.app.mvp.ui.adapter.ExpertAdapter;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.RxUtils;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    ExpertAdapter mAdapter;

    /**
     * Page last requested: loadMore raises it before the request, and a failed load-more steps it
     * back.
     */
    private int pageNo = Common.PAGE_NUMBER;

    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
        super(model, rootView);
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        // The adapter is built and handed to the view only on the first refresh; later refreshes
        // reuse it.
        if (mAdapter == null) {
            mAdapter = new ExpertAdapter();
            mRootView.setAdapter(mAdapter);
        }
        getData(pageNo, true);
    }

    public void loadMore() {
        // Pre-increment: starting from PAGE_NUMBER, two calls ask for PAGE_NUMBER+1 and then
        // PAGE_NUMBER+2.
        getData(++pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        mModel.getExpertData(page).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntry<Expert>>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntry<Expert> expertListEntry) {
                        // A refresh swaps in the new list whole, even an empty one; only a
                        // load-more treats an empty page as the end of the data.
                        if (isRefresh) {
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(expertListEntry.getList());
                        } else {
                            if (EmptyUtil.isEmpty(expertListEntry.getList())) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.addData(expertListEntry.getList());
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed load-more shows the failure, and the next try asks for the same page.
                        if (!isRefresh) {
                            pageNo--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        // The error is passed on to the injected RxErrorHandler once the adapter
                        // state has been set.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, the injected references are cleared so this presenter holds none
        // of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
