/*
 * Binds each Expert row with title, name and trait text, and loads the head image into the row's
 * image view through the app component's image loader.
 */
package com.ralveza.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.R;
import com.ralveza.app.entity.Expert;
import com.ralveza.arms.utils.ArmsUtils;

public class ExpertAdapter extends BaseQuickAdapter<Expert, BaseViewHolder> implements LoadMoreModule {

    public ExpertAdapter() {
        super(R.layout.item_expert);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Expert expert) {
        baseViewHolder.setText(R.id.tv_title, expert.getEtitle());
        baseViewHolder.setText(R.id.tv_name, expert.getEname());
        baseViewHolder.setText(R.id.tv_describe, expert.getTrait());
        // The loader is looked up from the app component on every bind, using the adapter's
        // context.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), expert.getEhead(), baseViewHolder.getView(R.id.imageView));
    }
}
