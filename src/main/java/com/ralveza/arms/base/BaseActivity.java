/*
 * Base class for MVP Activities that fixes the start-up order. The subclass first injects
 * mPresenter through its Dagger component, which is built from the app-wide AppComponent. It then
 * supplies its layout, ButterKnife binds the views, and initData runs last. On destroy the class
 * releases the view bindings and then the presenter.
 */
package com.ralveza.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.mvp.IPresenter;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.ThirdViewUtil;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * Activity 的基类: 注入 Presenter, 设置布局, 绑定 View, 再初始化数据
 */
public abstract class BaseActivity<P extends IPresenter> extends FragmentActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that mPresenter is already set when initView and initData run.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        // Binding runs after the content view is set, because ButterKnife looks the views up in
        // it; it also runs when initView returned 0.
        mUnbinder = ThirdViewUtil.bindTarget(this, this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // 没有注入 Presenter 的页面 (如 MainActivity) mPresenter 为 null
        if (mPresenter != null) {
            mPresenter.onDestroy();
            // Clearing the field makes the presenter's onDestroy run at most once.
            mPresenter = null;
        }
    }

    /**
     * 在这里通过页面的 Dagger Component 注入 {@link #mPresenter}
     */
    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * @return 布局 id, 返回 0 则不设置布局
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
