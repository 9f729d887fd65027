/*
 * Loads the course list for the index screen and reports it back through IndexInteractor. Each
 * call to index sends one request through the shared Client. The callback either parses the reply
 * into Study objects and passes them to success, or reports the failure, so the screen reacts only
 * through interactor calls.
 */
package com.selrania.yunketang.ui.index;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrania.yunketang.bean.Study;
import com.selrania.yunketang.client.Client;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexPresenter {
    IndexInteractor interactor;
    Client client;
    public IndexPresenter(IndexInteractor interactor) {
        this.interactor = interactor;
        client = Client.getInstance();
    }

    public void index() {
        client.index(new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp rsp) {
                if (rsp.isSuccess()) {
                    List<Study> studys= new ArrayList<>();
                    JSONObject object= null;
                    try {
                        // The reply's data is itself JSON text whose "rows" member holds the list
                        // as a string; Gson maps that onto Study, and the TypeToken keeps the
                        // generic element type despite erasure.
                        object = new JSONObject(rsp.getData());
                        String rows=object.getString("rows");
                        Gson gson=new Gson();
                        studys= gson.fromJson(rows,new TypeToken<List<Study>>(){}.getType());
                        interactor.success(studys);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed body is reported as null, which the screen treats the same
                        // as an empty list.
                        interactor.success(null);
                    }
                }else {
                    // A reply flagged unsuccessful only shows its message; success is not called
                    // on this path.
                    interactor.showTosat(rsp.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error shows a toast and then passes null, so the screen stops its
                // refresh and shows the error view.
                interactor.showTosat("加载失败");
                interactor.success(null);
            }
        });
    }
}
