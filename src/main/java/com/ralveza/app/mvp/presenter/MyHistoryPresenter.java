/*
 * Pages course history entries from getHistoryList into a MyHistoryAdapter. initData attaches the
 * adapter once. onRefresh restarts at PAGE_NUMBER and replaces the list, loadMore moves to the
 * next page and appends, and both go through getData. Since the callbacks use mAdapter without a
 * null check, initData must run first.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.contract.MyHistoryContract;
import com.ralveza.app.mvp.ui.adapter.MyHistoryAdapter;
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
public class MyHistoryPresenter extends BasePresenter<MyHistoryContract.Model, MyHistoryContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Null until initData, then kept for the presenter's lifetime.
     */
    MyHistoryAdapter mAdapter;

    /**
     * Tracks the page last asked for: refresh resets it, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int pageNo = Common.PAGE_NUMBER;

    @Inject
    public MyHistoryPresenter(MyHistoryContract.Model model, MyHistoryContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        // Calling initData again keeps the existing adapter rather than giving the view a new one.
        if (mAdapter == null) {
            mAdapter = new MyHistoryAdapter();
            mRootView.setAdapter(mAdapter);
        }
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        getData(Common.PAGE_NUMBER, true);
    }

    public void loadMore() {
        // Pre-increment: from PAGE_NUMBER+1 this call asks for PAGE_NUMBER+2.
        getData(++pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        mModel.getHistoryList(page).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntry<Course>>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntry<Course> courseListEntry) {
                        if (isRefresh) {
                            // Only a successful refresh hides the loading indicator here; on a
                            // refresh error, nothing is done before the base handler runs.
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(courseListEntry.getList());
                        } else {
                            // A later page with no entries marks the end of the history; a page
                            // with entries is appended and the load is marked complete.
                            if (EmptyUtil.isEmpty(courseListEntry.getList())) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.addData(courseListEntry.getList());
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
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
