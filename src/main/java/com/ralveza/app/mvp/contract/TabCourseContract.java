/*
 * Expert list contract with the same methods as CourseContract, but its model extends IModel
 * directly; the model loads pages of Expert entries and the view gets an ExpertAdapter.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Expert;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.ui.adapter.ExpertAdapter;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 专家
 */
public interface TabCourseContract {

    interface View extends IView {
        void setAdapter(ExpertAdapter adapter);

    }

    interface Model extends IModel {
        Observable<ListEntry<Expert>> getExpertData(int page);
    }
}
