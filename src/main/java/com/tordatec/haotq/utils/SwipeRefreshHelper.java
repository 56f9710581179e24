/*
 * Sets colours and a listener on a pull-to-refresh layout and switches it on, off or into
 * refreshing. Screens can call these without checking first.
 */
package com.tordatec.haotq.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatec.haotq.R;

/**
 * Pull-to-refresh helpers; each accepts a null layout (a screen without one) and does nothing.
 */
public class SwipeRefreshHelper {

    public static void init(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        if (refreshLayout == null) {
            return;
        }
        // The spinner cycles through the primary and then the accent colour.
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        refreshLayout.setOnRefreshListener(listener);
    }

    public static void enableRefresh(SwipeRefreshLayout refreshLayout, boolean isEnable) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(isEnable);
        }
    }

    public static void controlRefresh(SwipeRefreshLayout refreshLayout, boolean isRefresh) {
        // Calls setRefreshing only when the state would change; asking to stop an idle layout does
        // nothing.
        if (refreshLayout != null && refreshLayout.isRefreshing() != isRefresh) {
            refreshLayout.setRefreshing(isRefresh);
        }
    }
}
