/*
 * Static helpers for third-party view tools: a fixed AutoLayout switch, and ButterKnife binding
 * for either an Activity or a View.
 */
package com.ralveza.arms.utils;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 第三方 View 工具: ButterKnife 绑定, AutoLayout 开关
 */
public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    /**
     * 本项目不使用 AutoLayout
     */
    public static boolean isUseAutolayout() {
        return false;
    }

    /**
     * @param source Activity 或 View, 在其中查找 target 的 @BindView
     */
    public static Unbinder bindTarget(Object target, Object source) {
        if (source instanceof Activity) {
            return ButterKnife.bind(target, (Activity) source);
        }
        // Any source that is not an Activity is cast to View, so other types throw
        // ClassCastException.
        return ButterKnife.bind(target, (View) source);
    }
}
