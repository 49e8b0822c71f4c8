/*
 * Activity-scoped model with three calls, each made for the user taken from the UserData
 * singleton. addRecord sends a course id and a record string through CommonService, addCollect
 * sends an id through UserService, and getDetail loads an Entity<Course> through CommonService.
 * Each call passes the whole response envelope to the caller unchanged. The injected Gson and
 * Application are cleared in onDestroy.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.api.service.UserService;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.VideoDetailContract;
import com.ralveza.arms.di.scope.ActivityScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class VideoDetailModel extends BaseModel implements VideoDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Entity<String>> addRecord(String courseId, String record) {
        // The user id is read when this method is called, so getUser() must be non-null at that
        // moment; otherwise this line throws before any Observable is returned.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addRecord(UserData.getInstance().getUser().getId(), courseId, record)
                .flatMap(new Function<Entity<String>, ObservableSource<Entity<String>>>() {
                    @Override
                    public ObservableSource<Entity<String>> apply(Entity<String> stringEntity) throws Exception {
                        // The envelope is emitted as it arrives, so callers get the whole Entity.
                        // TabMyClassModel, by contrast, unwraps getResult().
                        return Observable.just(stringEntity);
                    }
                });
    }

    @Override
    public Observable<Entity<String>> addCollect(String id) {
        // The id is sent along with the user id, and only this call goes through UserService
        // rather than CommonService.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addCollect(UserData.getInstance().getUser().getId(), id)
                .flatMap(new Function<Entity<String>, ObservableSource<Entity<String>>>() {
                    @Override
                    public ObservableSource<Entity<String>> apply(Entity<String> stringEntity) throws Exception {
                        return Observable.just(stringEntity);
                    }
                });
    }

    @Override
    public Observable<Entity<Course>> getDetail(String id) {
        // The argument order here is course id first, then user id. That is the reverse of
        // addRecord and addCollect, which pass the user id first.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .curriculumInfo(id, UserData.getInstance().getUser().getId())
                .flatMap(new Function<Entity<Course>, ObservableSource<Entity<Course>>>() {
                    @Override
                    public ObservableSource<Entity<Course>> apply(Entity<Course> courseEntity) throws Exception {
                        // The whole Entity<Course> is passed through, and any unwrapping of the
                        // course is left to the caller.
                        return Observable.just(courseEntity);
                    }
                });
    }
}
