/*
 * Drives a paged list of Expert entries for a fragment-scoped view. onRefresh resets the page
 * counter, creates the adapter on first use and hands it to the view, while onLoadMore advances
 * the counter. Both go through getData, which asks the model for one page and applies the answer
 * on the view's scheduler. A refresh replaces the adapter's contents; a load-more appends them, or
 * marks the end when the page is empty. pageNo is the shared state, and onRefresh must run before
 * onLoadMore because only onRefresh creates mAdapter.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Expert;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.contract.TabCourseContract;
import com.ralveza.app.mvp.ui.adapter.ExpertAdapter;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.RxUtils;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabCoursePresenter extends BasePresenter<TabCourseContract.Model, TabCourseContract.View> {

    ExpertAdapter mAdapter;
    /**
     * Number of the page most recently requested. It starts at Common.PAGE_NUMBER, is reset by
     * each refresh and is stepped back by one when a load-more fails.
     */
    private int pageNo = Common.PAGE_NUMBER;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TabCoursePresenter(TabCourseContract.Model model, TabCourseContract.View rootView) {
        super(model, rootView);
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        // The adapter is built once, so repeated refreshes keep the same instance attached to the
        // view.
        if (mAdapter == null) {
            mAdapter = new ExpertAdapter();
            mRootView.setAdapter(mAdapter);
        }
        getData(pageNo, true);

    }

    public void onLoadMore() {
        // The counter is raised before the request, so starting from PAGE_NUMBER the first
        // load-more asks for PAGE_NUMBER + 1.
        ++pageNo;
        getData(pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        mModel.getExpertData(page)
                .compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntry<Expert>>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntry<Expert> expertListEntry) {
                        // isRefresh is captured per call, so each response is applied according to
                        // the request that produced it.
                        if (isRefresh) {
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(expertListEntry.getList());
                        } else {
                            // An empty page tells the load-more module there are no further pages.
                            // A non-empty one is appended and reopens loading for the next page.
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
                        // The throwable is then passed on to the injected error handler, on
                        // refresh failures as well as load-more failures.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected references are dropped so the presenter stops
        // holding them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
