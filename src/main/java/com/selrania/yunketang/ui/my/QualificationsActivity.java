/*
 * Pages through the user's certificates with client.getUserCertificaList and shows them in a
 * one-column pull list of Study items. Unlike the sibling list screens, updateInfo passes the
 * requested page number on to the client.
 */
package com.selrania.yunketang.ui.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.QualificationsAdapter;
import com.selrania.yunketang.base.PullAndLoadGridActivity;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.client.Rsp;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QualificationsActivity extends PullAndLoadGridActivity<Study> {
    QualificationsAdapter qualificationsAdapter;
    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.gerenzigezheng));
        qualificationsAdapter = new QualificationsAdapter();
        setAdapter(qualificationsAdapter);
        // row is set to 10 after setAdapter but before onRefresh, so the first load sees it.
        row=10;
        onRefresh();
    }

    @Override
    protected void updateInfo(int page) {

        client.getUserCertificaList(page,mListener);
    }

    @Override
    protected List<Study> tryGetData(Rsp rsp) {
        try {
            JSONObject jsonObject = new JSONObject(rsp.getData());
            Gson gson=new Gson();
            return gson.fromJson(jsonObject.getString("rows"),
                    new TypeToken<List<Study>>(){}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException this returns null, not an empty list, so whatever consumes tryGetData
        // receives null here.
        return null;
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
