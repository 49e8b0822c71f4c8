// Stand-in for com.scwang.smartrefresh.layout's ClassicsHeader (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

/**
 * A refresh header; SmartRefreshLayout here shows SwipeRefreshLayout's spinner instead.
 */
public class ClassicsHeader extends View {

    /**
     * Draws nothing here, unlike the library's header with its arrow and status text.
     */
    public ClassicsHeader(Context context) {
        super(context);
    }
}
