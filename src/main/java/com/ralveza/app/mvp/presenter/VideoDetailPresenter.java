/*
 * Sends an activity-scoped detail screen's requests to its model: it records a value against an
 * id, fetches the course detail for an id, and adds a collect for an id. Each call composes the
 * model's observable with the view's scheduler helper and subscribes with an
 * ErrorHandleSubscriber, so failures go to the injected error handler. Only getDetail passes
 * anything back to the view. There is no shared state between the methods, so they can be called
 * in any order.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.mvp.contract.VideoDetailContract;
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
public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.Model, VideoDetailContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailPresenter(VideoDetailContract.Model model, VideoDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the record for the given id. The response is not used, so the view only learns of a
     * failure through the error handler.
     */
    public void addRecord(String id, String record) {
        mModel.addRecord(id, record)
                .compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Entity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Entity<String> stringEntity) {

                    }
                });
    }

    /**
     * Fetches the course detail for the id and pushes it to the view once it arrives.
     */
    public void getDetail(String id) {
        mModel.getDetail(id)
                .compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Entity<Course>>(mErrorHandler) {
                    @Override
                    public void onNext(Entity<Course> courseEntity) {
                        // A result that EmptyUtil counts as empty is ignored, so the view keeps
                        // whatever detail it last showed.
                        if (!EmptyUtil.isEmpty(courseEntity.getResult())) {
                            mRootView.setDetail(courseEntity.getResult());
                        }

                    }
                });
    }

    /**
     * Adds a collect entry for the id. As with addRecord, only the error path has a visible
     * effect.
     */
    public void collect(String id) {
        mModel.addCollect(id)
                .compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Entity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Entity<String> stringEntity) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
