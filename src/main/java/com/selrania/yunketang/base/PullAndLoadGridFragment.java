/*
 * Fragment form of the paged grid list, with pull-to-refresh and load-more. initView takes the
 * fragment's root view and uses the host context in base for the layout manager and inflater. It
 * also builds the callback mListener, which turns a page response into adapter changes based on
 * pageId. setAdapter must follow initView, because it attaches to the RecyclerView found there.
 * Refresh and load-more choose the page number and pass it to the subclass's updateInfo(int).
 * tryGetData extracts the rows and getNumColumns sets the grid width.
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

public abstract class PullAndLoadGridFragment<T> extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * pageId counts from pageStart and always names the page last asked for. row is the full-page
     * size that separates a middle page from the last one.
     */
    protected int pageStart = 1;
    protected int pageId = pageStart;
    protected int row = 15;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected View notDataView;
    protected View errorView;
    protected GridLayoutManager gridLayoutManager;
    protected CommonCallback<Rsp> mListener;

    /**
     * mRecyclerView must already be set by initView. Load-more, item clicks and long clicks on the
     * adapter are routed back to this fragment.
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

    protected void initView(View view) {
        this.mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.title);
        this.mRecyclerView = view.findViewById(R.id.recyclerView);
        // The span count comes from getNumColumns at setup time; a value of 2 lays items out two
        // per row.
        this.gridLayoutManager = new GridLayoutManager(this.base, getNumColumns());
        this.mRecyclerView.setLayoutManager(this.gridLayoutManager);
        this.mRecyclerView.setNestedScrollingEnabled(false);
        // Neither this view nor the error view is attached here; the adapter shows them as its
        // empty view, and a tap on either restarts from the first page.
        this.notDataView = this.base.getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) this.mRecyclerView.getParent(), false);
        this.notDataView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onRefresh();
            }
        });
        this.errorView = this.base.getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) this.mRecyclerView.getParent(), false);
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
                    // Page one replaces the adapter's data and, if it comes back empty or null,
                    // shows the empty view. Later pages are appended only when rows is not null.
                    if (pageId == pageStart) {
                        mAdapter.setNewData(rows);
                        if (rows == null || rows.size() == 0) {
                            mAdapter.setEmptyView(notDataView);
                        }
                    } else if (pageId > pageStart && rows != null) {
                        mAdapter.addData(rows);
                    }

                    // With row 15, a later page of 15 items leaves load-more open, while 9 items
                    // or null ends it, since a short page is taken as the last one.
                    if (rows == null || rows.size() < row) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A non-success response on the first page empties the list into the empty
                    // view. On a later page it ends load-more, and pageId keeps its value.
                    if (pageId == pageStart) {
                        mAdapter.removeAll();
                        mAdapter.setEmptyView(notDataView);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                // A first-page error shows the tappable error view. A later page failure leaves
                // load-more retryable, with pageId stepped back so the retry asks for that page.
                if (pageId == pageStart) {
                    mAdapter.setEmptyView(errorView);
                } else {
                    pageId--;
                    mAdapter.loadMoreFail();
                }
            }

            public void onFinished() {
                super.onFinished();
                // Re-enables load-more, switched off by onRefresh, and the swipe layout, switched
                // off by onLoadMoreRequested, so the two loads never overlap.
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
        };
    }

    protected void updateInfo() {

    }

    public void onRefresh() {
        // Clears the list and starts again at pageStart; load-more stays disabled until the
        // callback finishes.
        this.pageId = pageStart;
        this.mAdapter.removeAll();
        this.updateInfo(this.pageId);
        this.mAdapter.setEnableLoadMore(false);
    }

    public void onLoadMoreRequested() {
        // pageId is raised before the call, so after page 1 the next request is for page 2.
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

    @Override
    protected int getlayout() {
        return 0;
    }

    abstract protected int getNumColumns();
}
