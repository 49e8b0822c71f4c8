/*
 * Exam list contract: the model returns a plain List of Exam for a page number and an int type,
 * not a ListEntry wrapper, and the view receives an ExamAdapter.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Exam;
import com.ralveza.app.mvp.ui.adapter.ExamAdapter;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 自评
 */
public interface TabAbilityTestContract {
    interface View extends IView {
        void setAdapter(ExamAdapter adapter);

    }

    interface Model extends IModel {
        Observable<List<Exam>> getExamData(int page, int type);
    }
}
