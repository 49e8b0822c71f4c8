/*
 * Pages exams of one type into an ExamAdapter for a fragment. initData stores the type and
 * attaches the adapter once, and every later request from onRefresh or loadMore sends that type
 * along with the page number. getData receives a plain List of exams and either replaces the
 * adapter contents or appends to them. initData must run before any request, because the callbacks
 * use mAdapter without a null check and type would otherwise stay 0.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.mvp.contract.TabAbilityTestContract;
import com.ralveza.app.mvp.ui.adapter.ExamAdapter;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.RxUtils;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TabAbilityTestPresenter extends BasePresenter<TabAbilityTestContract.Model, TabAbilityTestContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    ExamAdapter mAdapter;

    private int pageNo = Common.PAGE_NUMBER;
    /**
     * Exam type sent with each page request; only initData sets it.
     */
    private int type;

    @Inject
    public TabAbilityTestPresenter(TabAbilityTestContract.Model model, TabAbilityTestContract.View rootView) {
        super(model, rootView);
    }

    public void initData(int type) {
        // The type is set on every call, even when the adapter already exists, so a repeat call to
        // initData changes what later requests ask for.
        this.type = type;
        if (mAdapter == null) {
            mAdapter = new ExamAdapter();
            mRootView.setAdapter(mAdapter);
        }
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        getData(Common.PAGE_NUMBER, true);
    }

    public void loadMore() {
        // pageNo is raised first, so the first load-more after a refresh requests PAGE_NUMBER+1.
        getData(++pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        // The response is a List<Exam> rather than a ListEntry, so it is used directly.
        mModel.getExamData(page, type).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Exam>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Exam> examList) {
                        if (isRefresh) {
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(examList);
                        } else {
                            // An empty page ends load-more; a non-empty one is appended and the
                            // load is marked complete.
                            if (EmptyUtil.isEmpty(examList)) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.addData(examList);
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
        // The injected references are dropped after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
