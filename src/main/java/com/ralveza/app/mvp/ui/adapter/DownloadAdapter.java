/*
 * Binds each Download to a list row that shows only its file name, with load-more paging from the
 * base adapter.
 */
package com.ralveza.app.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.R;
import com.ralveza.app.entity.Download;

public class DownloadAdapter extends BaseQuickAdapter<Download, BaseViewHolder> implements LoadMoreModule {

    public DownloadAdapter() {
        super(R.layout.item_download);
        // Taps on the download icon go to the adapter's child-click listener, which whoever owns
        // this adapter must set.
        addChildClickViewIds(R.id.iv_down);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Download download) {
        baseViewHolder.setText(R.id.tv_title, download.getFilename());
    }
}
