/*
 * Connects HomeActivity's annotated view fields to views found under a root view, and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails when a view is
 * missing or has a different class, so binding succeeds only if the layout holds all fifteen
 * views. unbind nulls the same fifteen fields and the stored target. A second call to unbind
 * throws.
 */
package com.selrania.yunketang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrania.yunketang.R;
import com.selrania.yunketang.widget.CustomScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the failure message when this id is absent or
    // of the wrong type.
    target.myquestionanswerviewpager = Utils.findRequiredViewAsType(source, R.id.myquestionanswerviewpager, "field 'myquestionanswerviewpager'", CustomScrollViewPager.class);
    target.indexAllLay = Utils.findRequiredViewAsType(source, R.id.index_all_lay, "field 'indexAllLay'", RelativeLayout.class);
    target.idSwitchTabLl = Utils.findRequiredViewAsType(source, R.id.id_switch_tab_ll, "field 'idSwitchTabLl'", FrameLayout.class);
    target.homeToolIndex = Utils.findRequiredViewAsType(source, R.id.home_tool_index, "field 'homeToolIndex'", LinearLayout.class);
    target.homeToolStudy = Utils.findRequiredViewAsType(source, R.id.home_tool_study, "field 'homeToolStudy'", LinearLayout.class);
    target.homeToolMy = Utils.findRequiredViewAsType(source, R.id.home_tool_my, "field 'homeToolMy'", LinearLayout.class);
    target.homeToolIndexImg = Utils.findRequiredViewAsType(source, R.id.home_tool_index_img, "field 'homeToolIndexImg'", ImageView.class);
    target.homeToolIndexText = Utils.findRequiredViewAsType(source, R.id.home_tool_index_text, "field 'homeToolIndexText'", TextView.class);
    target.homeToolStudyImg = Utils.findRequiredViewAsType(source, R.id.home_tool_study_img, "field 'homeToolStudyImg'", ImageView.class);
    target.homeToolStudyText = Utils.findRequiredViewAsType(source, R.id.home_tool_study_text, "field 'homeToolStudyText'", TextView.class);
    target.homeToolMyImg = Utils.findRequiredViewAsType(source, R.id.home_tool_my_img, "field 'homeToolMyImg'", ImageView.class);
    target.homeToolMyText = Utils.findRequiredViewAsType(source, R.id.home_tool_my_text, "field 'homeToolMyText'", TextView.class);
    target.homeToolPublicImg = Utils.findRequiredViewAsType(source, R.id.home_tool_public_img, "field 'homeToolPublicImg'", ImageView.class);
    target.homeToolPublicText = Utils.findRequiredViewAsType(source, R.id.home_tool_public_text, "field 'homeToolPublicText'", TextView.class);
    target.homeToolPublic = Utils.findRequiredViewAsType(source, R.id.home_tool_public, "field 'homeToolPublic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against double unbinding: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    target.myquestionanswerviewpager = null;
    target.indexAllLay = null;
    target.idSwitchTabLl = null;
    target.homeToolIndex = null;
    target.homeToolStudy = null;
    target.homeToolMy = null;
    target.homeToolIndexImg = null;
    target.homeToolIndexText = null;
    target.homeToolStudyImg = null;
    target.homeToolStudyText = null;
    target.homeToolMyImg = null;
    target.homeToolMyText = null;
    target.homeToolPublicImg = null;
    target.homeToolPublicText = null;
    target.homeToolPublic = null;
  }
}
