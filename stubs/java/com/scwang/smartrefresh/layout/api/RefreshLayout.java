// Stand-in for com.scwang.smartrefresh.layout's RefreshLayout (not served by Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout that a refresh listener is told about.
 */
public interface RefreshLayout {
}
