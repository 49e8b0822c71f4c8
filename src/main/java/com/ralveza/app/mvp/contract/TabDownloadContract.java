/*
 * Same shape as DownloadContract: the model loads one page of Download entries as an Observable
 * ListEntry, and the view receives a DownloadAdapter.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.mvp.ui.adapter.DownloadAdapter;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

public interface TabDownloadContract {

    interface View extends IView {
        void setAdapter(DownloadAdapter adapter);

    }

    interface Model extends IModel {
        Observable<ListEntry<Download>> getDownloadData(int page);
    }
}
