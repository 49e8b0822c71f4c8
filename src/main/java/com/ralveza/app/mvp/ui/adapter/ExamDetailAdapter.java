/*
 * Shows an exam's questions, each row holding the question title and a nested list of its options.
 * The question's item type picks the nested adapter: single-select questions get
 * ExamQuesitonsAdapter, which keeps one pick, and other questions get ExamQuesitonsMultiAdapter,
 * which toggles options independently. Both nested adapters flip the select flag on the question's
 * own Options objects, so picks survive when a row is rebound.
 */
package com.ralveza.app.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.entity.Questions;

public class ExamDetailAdapter extends BaseMultiItemQuickAdapter<Questions, BaseViewHolder> implements LoadMoreModule {

    public ExamDetailAdapter() {
        addItemType(Common.SINGLE_SELECT, R.layout.item_single_exam);
        // Both types share one layout; they differ only in which options adapter convert attaches.
        addItemType(Common.MULTI_SELECT, R.layout.item_single_exam);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Questions questions) {
        holder.setText(R.id.tv_title, questions.getTitle());
        if (questions.getItemType() == Common.SINGLE_SELECT) {
            // A new options adapter is built on every bind, so a recycled row never keeps the
            // previous question's options. It is told the question's earlier pick, which the next
            // pick clears.
            ExamQuesitonsAdapter examQuesitonsAdapter = new ExamQuesitonsAdapter();
            // If several options arrive marked selected, the last one becomes oldPosition.
            for (int i = 0; i < questions.getOptions().size(); i++) {
                if (questions.getOptions().get(i).isSelect()) examQuesitonsAdapter.oldPosition = i;
            }
            RecyclerView answerline = holder.getView(R.id.answer_recyclerView);
            answerline.setLayoutManager(new LinearLayoutManager(getContext()));
            answerline.setAdapter(examQuesitonsAdapter);
            examQuesitonsAdapter.setNewInstance(questions.getOptions());
            return;
        }
        // Multi-select needs no earlier pick, since each option toggles on its own.
        ExamQuesitonsMultiAdapter examQuesitonsMultiAdapter = new ExamQuesitonsMultiAdapter();
        RecyclerView answerline = holder.getView(R.id.answer_recyclerView);
        answerline.setLayoutManager(new LinearLayoutManager(getContext()));
        answerline.setAdapter(examQuesitonsMultiAdapter);
        examQuesitonsMultiAdapter.setNewInstance(questions.getOptions());
    }

}
