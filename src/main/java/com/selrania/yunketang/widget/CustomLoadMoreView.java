package com.selrania.yunketang.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.selrania.yunketang.R;

/**
 * The lists' load-more footer: a loading line, a "load failed, tap to retry" line and an end line.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
