/*
 * Shows courses as picture-text or video rows, picked by each course's item type, and fills title,
 * description, upload date and cover image for both kinds. Video rows also show the duration and
 * always hide the progress bar and its label. Taps on the apply button reach the child-click
 * listener set by the owner.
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
import com.ralveza.arms.utils.ArmsUtils;

import java.util.Date;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<Course, BaseViewHolder> implements LoadMoreModule {

    public HomePageAdapter() {
        init();
        addChildClickViewIds(R.id.tv_apply);
    }

    private void init() {
        addItemType(Common.ITEM_PICUTURE_TEXT, R.layout.item_picture_text);
        addItemType(Common.ITEM_VIDEO, R.layout.item_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Course course) {
        holder.setText(R.id.tv_title, course.getTitle());
        holder.setText(R.id.tv_describe, course.getCdescribe());
        // Appending "000" turns a seconds timestamp into milliseconds, e.g. "1600000000" becomes
        // 1600000000000; a non-numeric value throws NumberFormatException.
        String finalTime = DateUtil.getYyyyMmDd(new Date(Long.valueOf(course.getCreatetime() + "000")));
        holder.setText(R.id.tv_time, "上传时间：" + finalTime);
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), course.getImg(), holder.getView(R.id.imageView));

        if (course.getType() == Common.ITEM_VIDEO) {
            // The fraction is cut before parsing, e.g. "125.6" gives 125 s, which becomes 125000
            // ms for the formatter.
            holder.setText(R.id.tv_video_time, JZUtils.stringForTime(Long.valueOf(course.getDuration().split("\\.")[0]) * 1000));  //时长以秒为单位
            SeekBar seekBar = holder.getView(R.id.seekbar);
            seekBar.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_process, false);
        }
    }

}
