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
         * record, the playback position in seconds, is passed as a String, so callers format it
         * themselves.
         */
        Observable<Entity<String>> addRecord(String courseId,String record);

        Observable<Entity<String>> addCollect(String id);

        /**
         * Course comes wrapped in Entity. Check isOk() before relying on getResult().
         */
        Observable<Entity<Course>> getDetail(String id);
    }
}
