/*
 * History contract: the model returns one page of Course entries as an Observable ListEntry, and
 * the view is given a MyHistoryAdapter.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.ui.adapter.MyHistoryAdapter;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyHistoryContract {

    interface View extends IView {
        void setAdapter(MyHistoryAdapter adapter);
    }

    interface Model extends IModel {
        Observable<ListEntry<Course>> getHistoryList(int page);
    }

}
