/*
 * Base view holder for RecyclerView items. Subclasses bind one item in setData, and the holder
 * itself listens for clicks on the whole item view, passing each click with the holder's position
 * to an optional OnViewClickListener. The constructor also sizes the item view for AutoLayout when
 * that is enabled, and binds view fields through ThirdViewUtil.
 */
package com.ralveza.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.arms.utils.ThirdViewUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * ================================================
 * 如果当前的 {@link RecyclerView.Adapter} 操作的数据类型是同一种的话,理应将复用的代码封装起来
 * 而 {@link BaseHolder} 就是将复用List的Item View的子View的代码封装的媒介,使代码更加简洁
 * ================================================
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Null until setOnItemClickListener is called; item clicks are ignored while it is null.
     */
    protected OnViewClickListener mOnViewClickListener = null;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        if (ThirdViewUtil.isUseAutolayout())
            //提供给Item View的子View布局支持AutoLayout (如果不使用,则此方法无效)
            AutoUtils.autoSize(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }

    /**
     * 可在此检查子 {@link View} 是否需要释放资源,如果需要请手动释放并置空,防止内存泄漏
     */
    protected void onRelease() {

    }

    /**
     * 设置数据给 Item View 的 子 View
     *
     * @param data     相应List中的数据
     * @param position 数据的位置
     */
    public abstract void setData(T data, int position);

    @Override
    public void onClick(View v) {
        if (mOnViewClickListener != null) {
            // The position is read when the click happens, so it reflects where the holder is at
            // that moment, not when the listener was set.
            mOnViewClickListener.onViewClick(v, getPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener onItemClickListener) {
        this.mOnViewClickListener = onItemClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(View v, int position);
    }
}
