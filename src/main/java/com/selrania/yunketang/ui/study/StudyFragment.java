/*
 * Lists the user's current trainings in one column. initView sets up the adapter, enlarges the
 * page size and starts a refresh. updateInfo asks client.study and ignores the page number, and
 * tryGetData reads the reply's rows. Tapping a row opens CourseDetailsActivity for that row's
 * training.
 */
package com.selrania.yunketang.ui.study;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.StudyAdapter;
import com.selrania.yunketang.base.PullAndLoadGridFragment;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.ui.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The studying tab: the trainings under way, with their progress. A row opens its course details.
 */
public class StudyFragment extends PullAndLoadGridFragment<Study> {
    StudyAdapter studyAdapter;

    @Override
    protected int getlayout() {
        return R.layout.activity_list_pull_white;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("正在学习");
        studyAdapter = new StudyAdapter();
        // client.study has no paging, so the whole list is one page.
        row = 1000;
        // The row size must be set before the first refresh so that the single reply counts as the
        // whole list.
        setAdapter(studyAdapter);
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), CourseDetailsActivity.class);
        // position indexes the adapter's current data, and the id travels as a string extra, e.g.
        // id 101 becomes "101".
        intent.putExtra("id", String.valueOf(studyAdapter.getData().get(position).getId()));
        startActivity(intent);
    }

    @Override
    protected void updateInfo(int pageId) {
        client.study(mListener);
    }

    @Override
    protected List<Study> tryGetData(Rsp rsp) {
        List<Study> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(rsp.getData());
            Gson gson = new Gson();
            // Data that isn't a JSON object, or has no rows field, is logged and leaves the list
            // empty.
            list = gson.fromJson(jsonObject.getString("rows"), new TypeToken<List<Study>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected int getNumColumns() {
        return 1;
    }
}
