package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

public interface VideoDetailContract {

    interface View extends IView {
        void  setDetail(Course data);
    }

    interface Model extends IModel {

        /**
         * percentage is passed as a String, not a number, so callers format it themselves.
         */
        Observable<Entity<String>> addRecord(String id,String percentage);

        Observable<Entity<String>> addCollect(String id);

        /**
         * Course comes wrapped in Entity. Check isOk() before relying on getResult().
         */
        Observable<Entity<Course>> getDetail(String id);
    }
}
