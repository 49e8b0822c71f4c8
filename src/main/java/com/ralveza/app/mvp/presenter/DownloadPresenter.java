/*
 * Pages download records into a DownloadAdapter. initData creates the adapter and gives it to the
 * view once. onRefresh and loadMore then share pageNo and both call getData, which replaces the
 * list on refresh and appends on load-more. initData has to run before either, because the
 * response and error callbacks use mAdapter without a null check.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.contract.DownloadContract;
import com.ralveza.app.mvp.ui.adapter.DownloadAdapter;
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
public class DownloadPresenter extends BasePresenter<DownloadContract.Model, DownloadContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Created only by initData, and null until then.
     */
    DownloadAdapter mAdapter;

    /**
     * Page number of the latest request: onRefresh resets it and loadMore moves it.
     */
    private int pageNo = Common.PAGE_NUMBER;

    @Inject
    public DownloadPresenter(DownloadContract.Model model, DownloadContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        if (mAdapter == null) {
            mAdapter = new DownloadAdapter();
            mRootView.setAdapter(mAdapter);
        }
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        // Asks for PAGE_NUMBER directly, the same value just stored in pageNo.
        getData(Common.PAGE_NUMBER, true);
    }

    public void loadMore() {
        // Increments first, so after a refresh the first load-more asks for PAGE_NUMBER+1.
        getData(++pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        mModel.getDownloadData(page).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntry<Download>>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntry<Download> downloadListEntry) {
                        if (isRefresh) {
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(downloadListEntry.getList());
                        } else {
                            // An empty page marks the end of the data through loadMoreEnd; a
                            // non-empty page is appended and the load-more state is marked
                            // complete.
                            if (EmptyUtil.isEmpty(downloadListEntry.getList())) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.addData(downloadListEntry.getList());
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
                        // The error still reaches RxErrorHandler after the page counter and the
                        // load-more state have been rolled back.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base presenter has done its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
