/*
 * Shows the user's training records as a one-column pull-to-refresh list. updateInfo asks the
 * client for a page and passes the base class's listener. The base class then gives each response
 * to tryGetData, which turns its rows into Study items for TrainingRecordAdapter.
 */
package com.selrania.yunketang.ui.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.TrainingRecordAdapter;
import com.selrania.yunketang.base.PullAndLoadGridActivity;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.client.Rsp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingRecordActivity extends PullAndLoadGridActivity<Study> {

    TrainingRecordAdapter trainingRecordAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_list_pull_white;
    }

    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.gerenpeixunjilu));
        trainingRecordAdapter = new TrainingRecordAdapter();
        setAdapter(trainingRecordAdapter);
        // row is set before onRefresh, so the first request already uses the value 10.
        row = 10;
        onRefresh();
    }

    @Override
    protected int getNumColumns() {
        return 1;
    }


    @Override
    protected void updateInfo(int page) {
        client.getUserTrainStatistics(page, mListener);
    }

    /**
     * Reads the "rows" member of the data JSON as a string and lets Gson map it to a Study list.
     * If the data is not a JSON object or has no rows key, the JSONException is logged and an
     * empty list is returned.
     */
    @Override
    protected List<Study> tryGetData(Rsp rsp) {
        List<Study> mlist = new ArrayList<Study>();
        try {
            JSONObject jsonobject = new JSONObject(rsp.getData());
            String rows = jsonobject.getString("rows");
            Gson gson = new Gson();
            mlist = gson.fromJson(rows, new TypeToken<List<Study>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mlist;
    }
}
