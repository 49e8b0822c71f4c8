/*
 * Base class for MVP Fragments that spreads set-up over the Fragment lifecycle: Dagger injection
 * in onCreate, layout inflation and ButterKnife binding in onCreateView, and initData in
 * onViewCreated. The view and its bindings can be torn down and rebuilt while the fragment lives
 * on. For that reason the bindings are released in onDestroyView, and the presenter only in
 * onDestroy.
 */
package com.ralveza.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralveza.arms.di.component.AppComponent;
import com.ralveza.arms.mvp.IPresenter;
import com.ralveza.arms.utils.ArmsUtils;
import com.ralveza.arms.utils.ThirdViewUtil;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * Fragment 的基类: 注入 Presenter, 加载布局并绑定 View, 再初始化数据
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by onCreate, so requireContext returns the host's context;
        // injection here happens before any view exists.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Each new view gets a fresh binding, which replaces the previous Unbinder.
        mUnbinder = ThirdViewUtil.bindTarget(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so the bound views exist; it runs again each time the view is
        // recreated, with the same presenter.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings to the old view; the presenter stays alive until onDestroy.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 供外部向 Fragment 传递数据
     */
    public abstract void setData(@Nullable Object data);
}
