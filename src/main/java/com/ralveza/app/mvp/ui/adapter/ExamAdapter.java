/*
 * Fills each row of the item_exam layout with the exam's title; the class maps Exam to its row and
 * supports load-more paging.
 */
package com.ralveza.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.R;
import com.ralveza.app.entity.Exam;

public class ExamAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> implements LoadMoreModule {

    public ExamAdapter() {
        super(R.layout.item_exam);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Exam exam) {
        baseViewHolder.setText(R.id.tv_title, exam.getTitle());
    }
}
