/*
 * Pages curriculum courses into a HomePageAdapter and lets the user join a course. onRefresh
 * creates the adapter on first use, resets pageNo and replaces the list. loadMore steps pageNo
 * forward and appends, with getData choosing between the two by its isRefresh flag. apply is
 * separate: it sends one join request and shows the server's message. onRefresh has to come before
 * loadMore, which relies on mAdapter already existing.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.Common;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.contract.EduCourseContract;
import com.ralveza.app.mvp.ui.adapter.HomePageAdapter;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.app.utils.RxUtils;
import com.ralveza.app.utils.ToastUtil;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.http.imageloader.ImageLoader;
import com.ralveza.arms.integration.AppManager;
import com.ralveza.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EduCoursePresenter extends BasePresenter<EduCourseContract.Model, EduCourseContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    HomePageAdapter mAdapter;

    /**
     * Current page: onRefresh resets it, loadMore raises it, and a failed load-more lowers it
     * again.
     */
    private int pageNo = Common.PAGE_NUMBER;

    @Inject
    public EduCoursePresenter(EduCourseContract.Model model, EduCourseContract.View rootView) {
        super(model, rootView);
    }

    public void onRefresh() {
        pageNo = Common.PAGE_NUMBER;
        // Because the adapter is created lazily, repeated refreshes keep the same adapter the view
        // already holds.
        if (mAdapter == null) {
            mAdapter = new HomePageAdapter();
            mRootView.setAdapter(mAdapter);
        }
        getData(pageNo, true);
    }

    public void loadMore() {
        // For example, after a refresh at PAGE_NUMBER this requests PAGE_NUMBER+1; if that fails,
        // pageNo returns to PAGE_NUMBER and the next call requests PAGE_NUMBER+1 again.
        getData(++pageNo, false);
    }

    private void getData(int page, boolean isRefresh) {
        mModel.getCurriculumData(page).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListEntry<Course>>(mErrorHandler) {
                    @Override
                    public void onNext(ListEntry<Course> courseListEntry) {
                        // On refresh the loading indicator is hidden here, on success, and an
                        // empty result simply clears the list.
                        if (isRefresh) {
                            mRootView.hideLoading();
                            mAdapter.setNewInstance(courseListEntry.getList());
                        } else {
                            // During load-more an empty page ends paging instead of appending
                            // nothing.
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

    /**
     * Only the message of the reply is used: it is shown as a long toast whatever its content, and
     * errors go to RxErrorHandler.
     */
    public void apply(String id) {
        mModel.join(id).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Entity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Entity<String> stringEntity) {
                        ToastUtil.showLong(stringEntity.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
