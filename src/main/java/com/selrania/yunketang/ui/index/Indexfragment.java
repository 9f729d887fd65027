/*
 * Shows the course list in a pull-to-refresh RecyclerView and implements the callback that
 * IndexPresenter reports into. initView wires the adapter, listeners and presenter and starts the
 * first load. Pulling down or tapping the error view calls index again, and success either fills
 * the adapter or shows the error view. onCreateView binds the views and onDestroyView releases
 * that binding, which nulls recyclerView and swipeLayout so a late reply can tell the view is
 * gone.
 */
package com.selrania.yunketang.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.IndexAdapter;
import com.selrania.yunketang.base.BaseFragment;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.ui.CourseDetailsActivity;

import java.util.List;

public class Indexfragment extends BaseFragment implements IndexInteractor,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    IndexAdapter indexAdapter;
    IndexPresenter indexPresenter;
    /**
     * Set as the adapter's empty view whenever a load yields no rows; it is created once in
     * initView and reused.
     */
    protected View errorView;
    Unbinder unbinder;
    @Override
    protected int getlayout() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this,view);
        setTitle(getString(R.string.peixunjihuabiao));
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        indexAdapter = new IndexAdapter();
        recyclerView.setAdapter(indexAdapter);
        // The presenter takes this fragment as its interactor, and the first load starts at once,
        // so the adapter must already exist when the reply reaches success.
        indexPresenter = new IndexPresenter(this);
        indexPresenter.index();
        indexAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press shows the row's training name in a message dialog, and returning
                // true marks the long press as handled.
                onlyMessageDialog(indexAdapter.getData().get(position).getTrain_name());
                return true;
            }
        });
        indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose status name equals "进行中" open the details screen, and other rows
                // ignore taps; the id goes into the extra "id" as a String.
                if (indexAdapter.getData().get(position).getTrain_statu_name().equals("进行中")){
                    Intent intent = new Intent(getContext(), CourseDetailsActivity.class);
                    intent.putExtra("id",String.valueOf(indexAdapter.getData().get(position).getId()));
                    startActivity(intent);
                }
            }
        });
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached, because the adapter places it itself as its empty view.
        errorView = base.getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view retries the same load as a pull-down refresh.
                onRefresh();
            }
        });
    }

    @Override
    protected void updateInfo() {

    }

    Unbinder unbinder1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding here keeps an Unbinder that onDestroyView
        // releases.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1=ButterKnife.bind(this,contentView);
        return contentView;
    }

    @Override
    public void success(List<Study> studys) {
        // A reply that comes after onDestroyView finds the views unbound, and is dropped.
        if (swipeLayout == null) {
            return;
        }
        // Stops the spinner and re-enables pulling for the next refresh, whatever the result.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        // Any non-empty list replaces the adapter's contents: 3 studies give 3 rows. A null list
        // (parse or network failure) and an empty one both fall to the error view.
        if (studys!=null&&studys.size()>0){
            indexAdapter.setNewData(studys);
        }else {
            indexAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recyclerView and swipeLayout, and the null check in success relies on
        // that.
        unbinder1.unbind();
    }

    @Override
    public void onRefresh() {
        // Each refresh sends a new request, and its reply arrives in success.
        indexPresenter.index();
    }
}
