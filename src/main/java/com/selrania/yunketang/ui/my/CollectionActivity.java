/*
 * Lists the user's own lessons from client.myLessionList in a single-column pull list and opens a
 * tapped entry in WebActivity. The response's rows field becomes a List<Study>. A tap opens
 * myTrainingList.jsp with the item's id as lession_id, the same page the cloud course screen uses.
 */
package com.selrania.yunketang.ui.my;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.CollectionAdapter;
import com.selrania.yunketang.base.PullAndLoadGridActivity;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.client.Rsp;
import com.selrania.yunketang.ui.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionActivity extends PullAndLoadGridActivity<Study> {
    CollectionAdapter collectionAdapter;
    @Override
    protected void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.wodeshoucang));
      collectionAdapter = new CollectionAdapter();
        setAdapter(collectionAdapter);

        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent= new Intent(CollectionActivity.this, WebActivity.class);
                intent.putExtra("webTitle", " ");
                // The id is read from collectionAdapter at tap time, so it matches the row
                // currently at that position; the rest of the address is application.getIpaddr()
                // plus a fixed path.
                intent.putExtra("webUrl", application.getIpaddr()+"/CloudStudy_App/page/cloudCourseLibrary/myTraining/myTrainingList.jsp?lession_id="+collectionAdapter.getData().get(position).getId()+"&selflook=1");
                startActivity(intent);
            }
        });
        // Here the first refresh starts only after the click listener is attached.
        onRefresh();

    }


    @Override
    protected void updateInfo(int page) {
        // The page number is not passed on, so every page request fetches the same list.
        client.myLessionList(mListener);
    }

    @Override
    protected List<Study> tryGetData(Rsp rsp) {
        List<Study> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(rsp.getData());
            Gson gson=new Gson();
            // getString gives the rows value as JSON text for Gson; a missing rows key goes to the
            // catch and leaves list empty.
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
