/*
 * Fills a one-column list of open classes from the server. initView installs the adapter and loads
 * at once. updateInfo asks getOpenClass for the requested page and reports to the base's
 * mListener, and tryGetData turns each reply into rows for the base to show.
 */
package com.selrania.yunketang.ui.open;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.OpenClassAdapter;
import com.selrania.yunketang.base.PullAndLoadGridFragment;
import com.selrania.yunketang.bean.Openclass;
import com.selrania.yunketang.client.Rsp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The open-classes tab, paged by the base's row (15), as getOpenClass asks for.
 */
public class OpenclassFragment extends PullAndLoadGridFragment<Openclass> {
    OpenClassAdapter openClassAdapter;

    @Override
    protected int getlayout() {
        return R.layout.activity_list_pull_white;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTitle("公开课");
        openClassAdapter = new OpenClassAdapter(getContext());
        setAdapter(openClassAdapter);
        // Loads the first page right away instead of waiting for a pull.
        onRefresh();
    }

    @Override
    protected void updateInfo(int pageId) {
        client.getOpenClass(pageId, mListener);
    }

    @Override
    protected List<Openclass> tryGetData(Rsp rsp) {
        List<Openclass> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(rsp.getData());
            Gson gson = new Gson();
            // The reply's data must be a JSON object whose rows field holds the list. Data that
            // isn't such an object, or has no rows field, is logged and yields an empty list.
            list = gson.fromJson(jsonObject.getString("rows"), new TypeToken<List<Openclass>>() {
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
