/*
 * Course list contract built on AppContract.Model. The model loads course data by page number and
 * joins a course by id, returning an Entity<String>, while the view receives a HomePageAdapter.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.model.AppContract;
import com.ralveza.app.mvp.ui.adapter.HomePageAdapter;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 课程-申报--首页-教务课程
 * 我的--我的课程
 */
public interface HomePageContract {

    interface View extends IView {
        void setAdapter(HomePageAdapter adapter);

    }

    interface Model extends AppContract.Model{
        Observable<ListEntry<Course>> getCurriculumData(int page);
        Observable<Entity<String>>  join(String id);
    }
}
