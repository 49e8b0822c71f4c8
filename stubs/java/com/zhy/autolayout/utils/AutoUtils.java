// Stand-in for com.zhy.autolayout's AutoUtils (not served by Maven Central): only the members this app calls.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * AutoLayout is off in this app (ThirdViewUtil.isUseAutolayout() is false), so views keep
     * their sizes.
     */
    public static void autoSize(View view) {
    }
}
