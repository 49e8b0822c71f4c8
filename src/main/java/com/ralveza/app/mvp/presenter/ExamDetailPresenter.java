/*
 * Drives one exam screen: it fetches the exam by id and sends answers in two ways. getData hands
 * the Exam to the view. subAnswer and addAnswer both pass the same three strings unchanged to the
 * model, but subAnswer passes the whole reply to the view's setSocore, while addAnswer shows the
 * reply message and closes the screen. Each request runs on its own, and errors from any of them
 * go to RxErrorHandler.
 */
package com.ralveza.app.mvp.presenter;

import android.app.Application;

import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.mvp.contract.ExamDetailContract;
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
public class ExamDetailPresenter extends BasePresenter<ExamDetailContract.Model, ExamDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExamDetailPresenter(ExamDetailContract.Model model, ExamDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view receives the Exam as it arrives; the presenter keeps nothing.
     */
    public void getData(String id) {
        mModel.getExamInfo(id).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Exam>(mErrorHandler) {
                    @Override
                    public void onNext(Exam exam) {
                        mRootView.setData(exam);
                    }
                });
    }

    public void subAnswer(String examinationid, String answerText, String surplustime) {
        mModel.subAnswer(examinationid, answerText, surplustime).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Entity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Entity<String> result) {
                        // The full Entity reply goes to the view, not only its message.
                        mRootView.setSocore(result);
                    }
                });
    }

    public void addAnswer(String examinationid, String answerText, String surplustime) {
        mModel.addAnswer(examinationid, answerText, surplustime).compose(RxUtils.rxSchedulerHelper(mRootView))
                .subscribe(new ErrorHandleSubscriber<Entity<String>>(mErrorHandler) {
                    @Override
                    public void onNext(Entity<String> result) {
                        // The toast comes first, then killMyself closes the view; on error neither
                        // runs and the screen stays open.
                        ToastUtil.showLong(result.getMsg());
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
