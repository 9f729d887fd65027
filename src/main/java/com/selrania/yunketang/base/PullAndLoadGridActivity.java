/*
 * Base screen for a paged grid list with pull-to-refresh and load-more. initView wires up the
 * swipe layout, a grid RecyclerView, tappable empty and error views, and the response callback
 * mListener. setAdapter must come after initView, since it attaches the adapter to that
 * RecyclerView. Refresh resets to the first page and load-more advances pageId, each passing the
 * page number to the subclass's updateInfo(int). The callback then reads pageId to decide whether
 * a response replaces the list or is appended. Subclasses supply tryGetData, which pulls the rows
 * out of a response, and getNumColumns, which sets the grid width.
 */
package com.selrania.yunketang.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.widget.CustomLoadMoreView;

import java.util.List;

public abstract class PullAndLoadGridActivity<T> extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Pages are numbered from pageStart, and pageId is the page last requested. row is the
     * expected page size, used to detect the last page.
     */
    protected int pageStart = 1;
    protected int pageId = pageStart;
    protected int row = 15;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected GridLayoutManager gridLayoutManager;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected View notDataView;
    protected View errorView;
    protected CommonCallback<Rsp> mListener;

    /**
     * Needs initView to have run first, because mRecyclerView is read here. The adapter's
     * load-more, click and long-click events come back to this class.
     */
    protected void setAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.mAdapter = adapter;
        this.mAdapter.setOnLoadMoreListener(this, this.mRecyclerView);
        this.mAdapter.setLoadMoreView(new CustomLoadMoreView());
        this.mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(this);
        this.mAdapter.setOnItemLongClickListener(this);
    }

    protected void initView() {
        this.mSwipeRefreshLayout = this.findViewById(R.id.swipeLayout);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.title);
        this.mRecyclerView = this.findViewById(R.id.recyclerView);
        // getNumColumns is called during view setup, so a subclass must be able to answer it by
        // then; returning 3 gives three cells per grid row.
        this.gridLayoutManager = new GridLayoutManager(this, getNumColumns());
        this.mRecyclerView.setLayoutManager(this.gridLayoutManager);
        this.mRecyclerView.setNestedScrollingEnabled(false);
        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // shows it as its empty view, and tapping it reloads from the first page.
        this.notDataView = this.getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) this.mRecyclerView.getParent(), false);
        this.notDataView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onRefresh();
            }
        });
        this.errorView = this.getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) this.mRecyclerView.getParent(), false);
        this.errorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onRefresh();
            }
        });
        this.mListener = new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp response) {
                if (response.isSuccess()) {
                    List<T> rows = tryGetData(response);
                    // pageId still holds the page that was requested, so page one replaces the
                    // list while later pages append. Null rows on a later page add nothing.
                    if (pageId == pageStart) {
                        mAdapter.setNewData(rows);
                        if (rows == null || rows.size() == 0) {
                            mAdapter.setEmptyView(notDataView);
                        }
                    } else if (pageId > pageStart && rows != null) {
                        mAdapter.addData(rows);
                    }

                    // A short page means there is no more data. With row 15, a full page of 15
                    // keeps load-more going, while 7 rows or null ends it.
                    if (rows == null || rows.size() < row) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-success response on page one clears the list to the empty view. On a
                    // later page it stops load-more without stepping pageId back.
                    if (pageId == pageStart) {
                        mAdapter.removeAll();
                        mAdapter.setEmptyView(notDataView);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                // On a first-page error, the error view offers a tap to retry. On later pages,
                // loadMoreFail keeps load-more retryable, and pageId steps back so the retry asks
                // for the failed page again.
                if (pageId == pageStart) {
                    mAdapter.setEmptyView(errorView);
                } else {
                    pageId--;
                    mAdapter.loadMoreFail();
                }
            }

            public void onFinished() {
                super.onFinished();
                // Undoes what onRefresh and onLoadMoreRequested each disabled, which kept a
                // refresh and a load-more from overlapping.
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
        };
    }

    protected void updateInfo() {

    }

    public void onRefresh() {
        // Load-more is off while the first page loads, so scrolling to the end cannot request page
        // two in the middle of a refresh.
        this.pageId = pageStart;
        this.mAdapter.removeAll();
        this.updateInfo(this.pageId);
        this.mAdapter.setEnableLoadMore(false);
    }

    public void onLoadMoreRequested() {
        // The pre-increment hands updateInfo the next page, for example 2 after the first load;
        // onError steps it back if that page fails.
        this.updateInfo(++this.pageId);
        this.mSwipeRefreshLayout.setEnabled(false);
    }

    protected void setRow(int row) {
        this.row = row;
    }

    protected abstract List<T> tryGetData(Rsp response);

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    protected abstract void updateInfo(int pageId);

    protected abstract int getLayout();

    abstract protected int getNumColumns();
}
