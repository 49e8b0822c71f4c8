/*
 * Class list contract: the model loads Course entries by page number into an Observable ListEntry,
 * and the view receives a MyClassAdapter.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.ui.adapter.MyClassAdapter;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

public interface TabMyClassContract {

    interface View extends IView {
        void setAdapter(MyClassAdapter adapter);

    }

    interface Model extends IModel {
        Observable<ListEntry<Course>> getCurriculumData(int page);
    }
}
