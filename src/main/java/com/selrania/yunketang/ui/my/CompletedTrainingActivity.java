/*
 * Shows completed trainings from client.completedtrain as a one-column pull list, with no item
 * click handling. tryGetData parses the rows field of the response into Study items. It returns an
 * empty list when the JSON cannot be read.
 */
package com.selrania.yunketang.ui.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.CompletedTrainingAdapter;
import com.selrania.yunketang.base.PullAndLoadGridActivity;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.client.Rsp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompletedTrainingActivity extends PullAndLoadGridActivity<Study> {
    CompletedTrainingAdapter completedTrainingAdapter;
    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.yiwanchengpeixun));
        completedTrainingAdapter = new CompletedTrainingAdapter();
        // row is a field of the base class; it is set to 1000 before setAdapter and onRefresh, so
        // the value is already in place when the first load starts.
        row = 1000;
        setAdapter(completedTrainingAdapter);
        onRefresh();

    }


    @Override
    protected void updateInfo(int page) {

        // The page argument is ignored; the request carries no paging parameter.
        client.completedtrain(mListener);

    }

    @Override
    protected List<Study> tryGetData(Rsp rsp) {
        List<Study> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(rsp.getData());
            Gson gson=new Gson();
            list =gson.fromJson(jsonObject.getString("rows"),new TypeToken<List<Study>>(){}.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_list_pull_white;
    }

    @Override
    protected int getNumColumns() {
        return 1;
    }
}
