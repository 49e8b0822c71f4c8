/*
 * Binds course rows the same way MyClassAdapter does: picture-text or video layout by item type,
 * apply button hidden, and title, description, upload date and cover image on every row. Video
 * rows add the duration and, only when a record is present, a progress bar and a label showing
 * that record. Each branch of the record check sets the visibility of both views, so reused rows
 * show only their own progress.
 */
package com.ralveza.app.mvp.ui.adapter;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import cn.jzvd.JZUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.Common;
import com.ralveza.app.R;
import com.ralveza.app.entity.Course;
import com.ralveza.app.utils.DateUtil;
import com.ralveza.app.utils.EmptyUtil;
import com.ralveza.arms.utils.ArmsUtils;

import java.util.Date;

public class MyHistoryAdapter extends BaseMultiItemQuickAdapter<Course, BaseViewHolder> implements LoadMoreModule {

    public MyHistoryAdapter() {
        init();
    }

    private void init() {
        addItemType(Common.ITEM_PICUTURE_TEXT, R.layout.item_picture_text);
        addItemType(Common.ITEM_VIDEO, R.layout.item_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Course course) {
        // Hidden on every bind, so neither row kind offers the apply button.
        holder.setVisible(R.id.tv_apply, false);
        holder.setText(R.id.tv_title, course.getTitle());
        holder.setText(R.id.tv_describe, course.getCdescribe());
        // A seconds value plus "000" reads as milliseconds; a createtime that is not numeric
        // throws NumberFormatException.
        String finalTime = DateUtil.getYyyyMmDd(new Date(Long.valueOf(course.getCreatetime() + "000")));
        holder.setText(R.id.tv_time, "上传时间：" + finalTime);
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), course.getImg(), holder.getView(R.id.imageView));

        if (course.getType() == Common.ITEM_VIDEO) {
            // Only the whole seconds are kept, e.g. "90.4" becomes 90, then 90000 ms.
            holder.setText(R.id.tv_video_time, JZUtils.stringForTime(Long.valueOf(course.getDuration().split("\\.")[0]) * 1000));  //时长以秒为单位
            SeekBar seekBar = holder.getView(R.id.seekbar);
            if (!EmptyUtil.isEmpty(course.getRecord())) {
                //根据记录设置进度条
                // Any fraction is dropped, e.g. "37.5" becomes 37. A non-numeric record throws
                // NumberFormatException.
                seekBar.setProgress(Integer.parseInt(course.getRecord().split("\\.")[0]));
                seekBar.setVisibility(View.VISIBLE);

                // The raw record is shown as text, while the bar above got only its integer part.
                holder.setText(R.id.tv_process, course.getRecord());
                holder.setVisible(R.id.tv_process, true);
            } else {
                seekBar.setVisibility(View.GONE);
                holder.setVisible(R.id.tv_process, false);

            }
        }
    }

}
