/*
 * Wraps three CommonService calls for ExamDetailContract: loading an exam by id, and two answer
 * uploads that differ only in the endpoint they call. Each method reads the current user's id from
 * UserData when it runs and sends it with the caller's arguments. getExamInfo unwraps the response
 * Entity, while the two answer methods return the Entity itself. The injected Gson and Application
 * fields are cleared in onDestroy after the base cleanup.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.ExamDetailContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * ================================================
 * <p>
 * Model层：用于处理数据，该类是 "ExamDetailContract" 的 Model 层
 * ================================================
 */
@ActivityScope
public class ExamDetailModel extends BaseModel implements ExamDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExamDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<Exam> getExamInfo(String id) {
        // The exam id comes first and the user id second, which is the reverse of the argument
        // order in the answer calls.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .examInfo(id, UserData.getInstance().getUser().getId())
                .flatMap(new Function<Entity<Exam>, ObservableSource<Exam>>() {
                    @Override
                    public ObservableSource<Exam> apply(Entity<Exam> examEntity) throws Exception {
                        // Emits only the Exam; a null result ends the stream with an error because
                        // RxJava 2's just rejects null.
                        return Observable.just(examEntity.getResult());
                    }
                });
    }

    @Override
    public Observable<Entity<String>> subAnswer(String examinationid, String answerText, String surplustime) {
        // The user id is read synchronously here, so an exception from the user lookup reaches the
        // caller directly, not through onError.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .subAnswer(UserData.getInstance().getUser().getId(), examinationid, answerText, surplustime)
                .flatMap(new Function<Entity<String>, ObservableSource<Entity<String>>>() {
                    @Override
                    public ObservableSource<Entity<String>> apply(Entity<String> stringEntity) throws Exception {
                        // Re-emits the same Entity unchanged, so subscribers get the full wrapper
                        // and must read its result themselves.
                        return Observable.just(stringEntity);
                    }
                });
    }

    @Override
    public Observable<Entity<String>> addAnswer(String examinationid, String answerText, String surplustime) {
        // Same request shape and pass-through as subAnswer, sent to CommonService.addAnswer
        // instead.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .addAnswer(UserData.getInstance().getUser().getId(), examinationid, answerText, surplustime)
                .flatMap(new Function<Entity<String>, ObservableSource<Entity<String>>>() {
                    @Override
                    public ObservableSource<Entity<String>> apply(Entity<String> stringEntity) throws Exception {
                        return Observable.just(stringEntity);
                    }
                });
    }
}
