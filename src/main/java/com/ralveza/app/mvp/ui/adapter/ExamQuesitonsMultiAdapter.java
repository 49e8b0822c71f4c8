/*
 * Lists a multi-select question's options; each tap flips only that option's select flag and
 * redraws the list, so the check image follows the flag.
 */
package com.ralveza.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.R;
import com.ralveza.app.entity.Options;

public class ExamQuesitonsMultiAdapter extends BaseQuickAdapter<Options, BaseViewHolder> implements LoadMoreModule {

    public ExamQuesitonsMultiAdapter() {
        super(R.layout.item_exam_options_multi);

        // The empty listener is still needed, because without one the base adapter does not route
        // row taps to setOnItemClick.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        Options options = getData().get(position);
        // No other option changes, so any number may be selected, e.g. tapping 0 then 2 leaves
        // both on.
        options.setSelect(!options.isSelect());
        notifyDataSetChanged();
        super.setOnItemClick(v, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Options options) {
        baseViewHolder.setText(R.id.tv_title, options.getTitle());
        ImageView img = baseViewHolder.getView(R.id.imageView);
        img.setSelected(options.isSelect());
    }
}
