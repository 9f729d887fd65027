/*
 * Hosts four fragments in a CustomScrollViewPager under a bottom bar of four tabs. The order of
 * mFragmentList fixes page positions 0 to 3. Tab clicks pass these positions to setCurrentItem,
 * and resetTabTool maps them back to a highlighted icon and text color. Page changes reach the bar
 * only through onPageSelected, which also records currentIndex, so swipes and clicks restyle it
 * the same way. The pager opens on page 1.
 */
package com.selrania.yunketang.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrania.yunketang.R;
import com.selrania.yunketang.adapter.HomeFragmentAdapter;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.ui.index.Indexfragment;
import com.selrania.yunketang.ui.my.Myfragment;
import com.selrania.yunketang.ui.open.OpenclassFragment;
import com.selrania.yunketang.ui.study.StudyFragment;
import com.selrania.yunketang.widget.CustomScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    /**
     * Selected page position, 0 to 3; written both by tab click handlers and by onPageSelected.
     */
    private int currentIndex;
    Indexfragment indexfragment;
    StudyFragment studyFragment;
    OpenclassFragment openclassFragment;
    Myfragment myfragment;
    HomeFragmentAdapter mFragmentAdapter;
    private int screenWidth;
    /**
     * List order defines page positions: 0 index, 1 study, 2 open class, 3 my.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.myquestionanswerviewpager)
    CustomScrollViewPager myquestionanswerviewpager;
    @BindView(R.id.index_all_lay)
    RelativeLayout indexAllLay;
    @BindView(R.id.id_switch_tab_ll)
    FrameLayout idSwitchTabLl;
    @BindView(R.id.home_tool_index)
    LinearLayout homeToolIndex;
    @BindView(R.id.home_tool_study)
    LinearLayout homeToolStudy;
    @BindView(R.id.home_tool_my)
    LinearLayout homeToolMy;
    @BindView(R.id.home_tool_index_img)
    ImageView homeToolIndexImg;
    @BindView(R.id.home_tool_index_text)
    TextView homeToolIndexText;
    @BindView(R.id.home_tool_study_img)
    ImageView homeToolStudyImg;
    @BindView(R.id.home_tool_study_text)
    TextView homeToolStudyText;
    @BindView(R.id.home_tool_my_img)
    ImageView homeToolMyImg;
    @BindView(R.id.home_tool_my_text)
    TextView homeToolMyText;
    @BindView(R.id.home_tool_public_img)
    ImageView homeToolPublicImg;
    @BindView(R.id.home_tool_public_text)
    TextView homeToolPublicText;
    @BindView(R.id.home_tool_public)
    LinearLayout homeToolPublic;

    @Override
    protected void initView() {
        // Binding must run before any @BindView field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this);
        indexfragment = new Indexfragment();
        studyFragment = new StudyFragment();
        openclassFragment = new OpenclassFragment();
        myfragment = new Myfragment();


        mFragmentList.add(indexfragment);
        mFragmentList.add(studyFragment);
        mFragmentList.add(openclassFragment);
        mFragmentList.add(myfragment);
        mFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        myquestionanswerviewpager.setAdapter(mFragmentAdapter);

        // The page-change listener is registered only afterwards, so this jump to page 1 does not
        // reach resetTabTool and the bar keeps its layout-defined look.
        myquestionanswerviewpager.setCurrentItem(1, false);

        // setOnPageChangeListener holds a single listener, so setting another would replace this
        // one and stop the tab bar from following the pager.
        myquestionanswerviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetTabTool(position);
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        homeToolIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tab sets currentIndex and jumps without animation; if the page actually
                // changes, onPageSelected restyles the bar and writes the same value again.
                currentIndex = 0;
                myquestionanswerviewpager.setCurrentItem(currentIndex, false);

            }
        });
        homeToolStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentIndex = 1;
                myquestionanswerviewpager.setCurrentItem(currentIndex, false);
            }
        });
        homeToolPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentIndex = 2;
                myquestionanswerviewpager.setCurrentItem(currentIndex, false);


            }
        });
        homeToolMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentIndex = 3;
                myquestionanswerviewpager.setCurrentItem(currentIndex, false);

            }
        });
    }

    /**
     * Resets all four tabs to gray text and the _g icons, then highlights the one at position. For
     * example, position 2 gives the public tab newblue text and ic_class_b. Any position outside 0
     * to 3 leaves every tab gray.
     */
    private void resetTabTool(int position) {
        homeToolIndexText.setTextColor(getResources().getColor(R.color.gray_9));
        homeToolStudyText.setTextColor(getResources().getColor(R.color.gray_9));
        homeToolPublicText.setTextColor(getResources().getColor(R.color.gray_9));
        homeToolMyText.setTextColor(getResources().getColor(R.color.gray_9));
        homeToolIndexImg.setImageResource(R.mipmap.ic_index_g);
        homeToolStudyImg.setImageResource(R.mipmap.ic_study_g);
        homeToolPublicImg.setImageResource(R.mipmap.ic_class_g);
        homeToolMyImg.setImageResource(R.mipmap.ic_my_g);
        switch (position) {
            case 0:
                homeToolIndexText.setTextColor(getResources().getColor(R.color.newblue));
                homeToolIndexImg.setImageResource(R.mipmap.ic_index_b);
                break;
            case 1:
                homeToolStudyText.setTextColor(getResources().getColor(R.color.newblue));
                homeToolStudyImg.setImageResource(R.mipmap.ic_study_b);
                break;
            case 2:
                homeToolPublicText.setTextColor(getResources().getColor(R.color.newblue));
                homeToolPublicImg.setImageResource(R.mipmap.ic_class_b);
                break;
            case 3:
                homeToolMyText.setTextColor(getResources().getColor(R.color.newblue));
                homeToolMyImg.setImageResource(R.mipmap.ic_my_b);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // This layout must contain every id bound above, because each required lookup fails when
        // an id is missing.
        return R.layout.activity_home;
    }
}
