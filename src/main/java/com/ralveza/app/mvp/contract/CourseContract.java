/*
 * MVP contract whose view receives an ExpertAdapter and whose model, built on AppContract.Model,
 * loads one page of Expert records as an Observable ListEntry.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Expert;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.model.AppContract;
import com.ralveza.app.mvp.ui.adapter.ExpertAdapter;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 专家团队
 */
public interface CourseContract {

    interface View extends IView {
        void setAdapter(ExpertAdapter adapter);

    }

    interface Model extends AppContract.Model{
        Observable<ListEntry<Expert>> getExpertData(int page);
    }
}
