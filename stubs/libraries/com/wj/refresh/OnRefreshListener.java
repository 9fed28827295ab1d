// Stand-in for the com.wj.refresh pull-to-refresh library: the listener PullRefreshLayout calls.
package com.wj.refresh;

public interface OnRefreshListener {
    void onPullDownRefresh();

    void onPullUpRefresh();
}
