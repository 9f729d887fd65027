/*
 * Shows a contact screen whose phone number text opens the system dialer when tapped. initView
 * wires my_phone to onClick, which passes the view's current text to call.
 */
package com.selrania.yunketang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;

public class ConnectWeActivity extends BaseActivity implements View.OnClickListener{

    private Context context;
    private TextView my_phone;



    private void call(String phone) {

        // ACTION_DIAL only fills the number into the dialer and the user still places the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        intent.setData(Uri.parse("tel:" + phone));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_phone:
                call(my_phone.getText().toString());
                break;
        }
    }

    @Override
    protected void initView() {
        context=this;
        setTitle("联系我们");
        my_phone = findViewById(R.id.my_phone);
        my_phone.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_connectwe;
    }
}
