/*
 * Drives a paged list of Download entries for a fragment-scoped view. initData creates the adapter
 * once and gives it to the view. onRefresh then requests the first page and loadMore requests each
 * following one, and both pass through getData, which fetches a page from the model and applies it
 * on the view's scheduler. A refresh replaces the list; a load-more appends it, or ends paging on
 * an empty page. initData must run before any response arrives, because neither onRefresh nor
 * loadMore creates mAdapter.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.contract.TabDownloadContract;
import com.ralveza.app.mvp.ui.adapter.DownloadAdapter;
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
public class TabDownloadPresenter extends BasePresenter<TabDownloadContract.Model, TabDownloadContract.View> {

    DownloadAdapter mAdapter;
    /**
     * Page most recently requested, shared by onRefresh, loadMore and the error path of getData.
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
    public TabDownloadPresenter(TabDownloadContract.Model model, TabDownloadContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        // The null check keeps a second initData call from replacing an adapter the view already
        // shows.
        if (mAdapter == null) {
            mAdapter = new DownloadAdapter();
            mRootView.setAdapter(mAdapter);
        }
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        // The request uses the constant directly, and pageNo is reset to the same value so the
        // next loadMore asks for the page after it.
        getData(Common.PAGE_NUMBER, true);

    }

    public void loadMore() {
        // Raised before the request, e.g. PAGE_NUMBER becomes PAGE_NUMBER + 1. A failed request
        // undoes the step in onError.
        ++pageNo;
        getData(pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        mModel.getDownloadData(page)
                .compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntry<Download>>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntry<Download> downloadListEntry) {
                        // On a refresh the view's refresh indicator is stopped and the adapter's
                        // data is swapped wholesale for this page.
                        if (isRefresh) {
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(downloadListEntry.getList());
                        } else {
                            // A page with no entries ends paging; otherwise the entries are added
                            // after the existing ones and the load-more module is told this round
                            // finished.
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
                        // Whatever the branch, the error is still reported through the injected
                        // error handler.
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
