// Small working replacement for SmartRefreshLayout 1.x, which no registry serves in this API: a pull down at the top of its content refreshes, a pull up at the end loads more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
