// Stand-in for com.scwang.smartrefresh.layout's SmartRefreshLayout (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Pull to refresh handed on to androidx SwipeRefreshLayout (its spinner is the header). It has no
 * load-more of its own: the screens page through BRVAH's load-more module.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Named in full: inside this class the simple name is SwipeRefreshLayout's own listener type.
    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
    }

    public void finishRefresh() {
        // Returns nothing here, while the library's finishRefresh returns the RefreshLayout for
        // chaining.
        setRefreshing(false);
    }

    /** No load-more here, so nothing to switch. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** No load-more here, so nothing to switch. */
    public void setEnableLoadMore(boolean enabled) {
    }

    /** SwipeRefreshLayout draws its own spinner; the header is not shown. */
    public void setRefreshHeader(ClassicsHeader header) {
    }
}
