/*
 * Builds the profile tab: it shows the logged-in user's name and head image and routes taps on the
 * menu rows to other screens. ButterKnife fills the annotated view fields and hooks onViewClicked
 * to every listed id, and onDestroyView releases that binding. Some rows start activities. The
 * collection, comment and thumbs rows open server JSP pages in WebActivity, each address built
 * from application.getIpaddr().
 */
package com.selrania.yunketang.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseFragment;
import com.selrania.yunketang.ui.WebActivity;
import com.selrania.yunketang.utlis.Utils;

public class Myfragment extends BaseFragment {


    /**
     * Filled by ButterKnife.bind from the fragment's layout and set back to null by unbind, so
     * they must not be read after onDestroyView.
     */
    @BindView(R.id.my_touxiang)
    ImageView myTouxiang;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_yiwancheng)
    LinearLayout myYiwancheng;

    @BindView(R.id.my_shoucang)
    LinearLayout myShoucang;

    @BindView(R.id.my_zigezheng)
    LinearLayout myZigezheng;
    @BindView(R.id.my_yunkecheng)
    LinearLayout myYunkecheng;

    @BindView(R.id.my_gerenpeixun)
    LinearLayout myGerenpeixun;
    @BindView(R.id.my_guanli)
    LinearLayout myGuanli;
    @BindView(R.id.my_setting)
    LinearLayout mySetting;
    @BindView(R.id.my_pinglun)
    LinearLayout myPinglun;
    @BindView(R.id.my_dianzan)
    LinearLayout myDianzan;
    /**
     * Holds the binding from the most recent ButterKnife.bind call; onDestroyView unbinds through
     * it.
     */
    Unbinder unbinder;

    public Myfragment() {
        // Required empty public constructor
    }

    @Override
    protected int getlayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        // Binding must come before the next lines, since myName and myTouxiang are null until bind
        // assigns them.
        unbinder = ButterKnife.bind(this, view);
        myName.setText(client.getUser().getName());
        // The address joins the server base and the user's headimage path with a slash; a
        // headimage of upload/a.png gives base + "/upload/a.png".
        String imageUrl=application.getIpaddr()+"/"+client.getUser().getHeadimage();
        Utils.ShowImgR(getContext(),imageUrl,R.mipmap.default_head,myTouxiang,25);
    }

    @Override
    protected void updateInfo() {

    }



    /**
     * my_name and my_touxiang are listed, so they get click listeners, but the switch has no case
     * for them and taps on them do nothing.
     */
    @OnClick({R.id.my_name, R.id.my_yiwancheng, R.id.my_shoucang, R.id.my_zigezheng, R.id.my_yunkecheng, R.id.my_gerenpeixun, R.id.my_guanli, R.id.my_setting, R.id.my_pinglun, R.id.my_dianzan,R.id.my_touxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_yiwancheng:
                startActivity(new Intent(getContext(), CompletedTrainingActivity.class));
                break;
            case R.id.my_shoucang:
                // The collection row opens a web page rather than CollectionActivity, using the
                // same single-space webTitle as the other WebActivity launches.
                Intent intent= new Intent(getContext(), WebActivity.class);
                intent.putExtra("webTitle", " ");
                intent.putExtra("webUrl", application.getIpaddr()+"/CloudStudy_App/page/cloudCourseLibrary/publicCourse/collection.jsp?mark=1");
                startActivity(intent);
                break;
            case R.id.my_zigezheng:
                startActivity(new Intent(getContext(), QualificationsActivity.class));
                break;
            case R.id.my_yunkecheng:
                startActivity(new Intent(getContext(), CloudCourseActivity.class));
                break;
            case R.id.my_gerenpeixun:
                startActivity(new Intent(getContext(), TrainingRecordActivity.class));
                break;
            case R.id.my_guanli:
                startActivity(new Intent(getContext(), UserPasswordActivity.class));
                break;
            case R.id.my_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_pinglun:
                Intent commentIntent= new Intent(getContext(), WebActivity.class);
                commentIntent.putExtra("webTitle", " ");
                commentIntent.putExtra("webUrl", application.getIpaddr()+"/CloudStudy_App/page/cloudCourseLibrary/publicCourse/comment.jsp?mark=1");
                startActivity(commentIntent);
                break;
            case R.id.my_dianzan:
                Intent thumbsIntent= new Intent(getContext(), WebActivity.class);
                thumbsIntent.putExtra("webTitle", " ");
                thumbsIntent.putExtra("webUrl", application.getIpaddr()+"/CloudStudy_App/page/cloudCourseLibrary/publicCourse/giveThumbs.jsp?mark=1");
                startActivity(thumbsIntent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Binds again on the view returned by the base class; the Unbinder from this call replaces
        // any earlier one held in unbinder.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
