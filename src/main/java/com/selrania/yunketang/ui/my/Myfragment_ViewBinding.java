/*
 * Connects Myfragment to its inflated layout. For each required view, the constructor looks it up
 * in source, casts it to the field's type and stores it in the matching Myfragment field. It also
 * attaches a debounced click listener that forwards the clicked view to target.onViewClicked. Each
 * view is kept in one of the view7f... fields so unbind can later detach its listener. unbind
 * undoes all of this in one pass and may run only once per instance.
 */
package com.selrania.yunketang.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrania.yunketang.R;

/**
 * Binds the views and click handlers of {@link Myfragment} and clears them again on unbind.
 */
public class Myfragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private Myfragment target;

  /**
   * Each of these fields keeps one clicked view here only until unbind removes its listener and
   * clears the field.
   */
  private View view7f0801d2;

  private View view7f0801ca;

  private View view7f0801d3;

  private View view7f0801d1;

  private View view7f0801d5;

  private View view7f0801d4;

  private View view7f0801c5;

  private View view7f0801cc;

  private View view7f0801d0;

  private View view7f0801cf;

  private View view7f0801c4;

  /**
   * Must run on the main thread, since the views it touches belong to the UI.
   */
  @UiThread
  public Myfragment_ViewBinding(final Myfragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, using the description text in its message;
    // castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.my_touxiang, "field 'myTouxiang' and method 'onViewClicked'");
    target.myTouxiang = Utils.castView(view, R.id.my_touxiang, "field 'myTouxiang'", ImageView.class);
    view7f0801c4 = view;
    // The listener captures target, so the views keep the fragment reachable until unbind sets
    // their listeners to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Head image taps land in onViewClicked, which has no case for this id.
        target.onViewClicked(p0);
      }
    });
    // The name view is bound as a TextView and gets the same forwarding listener even though
    // onViewClicked ignores it.
    view = Utils.findRequiredView(source, R.id.my_name, "field 'myName' and method 'onViewClicked'");
    target.myName = Utils.castView(view, R.id.my_name, "field 'myName'", TextView.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows follow the same steps: find, cast to LinearLayout, store in the fragment
    // and in a local field, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.my_yiwancheng, "field 'myYiwancheng' and method 'onViewClicked'");
    target.myYiwancheng = Utils.castView(view, R.id.my_yiwancheng, "field 'myYiwancheng'", LinearLayout.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shoucang, "field 'myShoucang' and method 'onViewClicked'");
    target.myShoucang = Utils.castView(view, R.id.my_shoucang, "field 'myShoucang'", LinearLayout.class);
    view7f0801d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zigezheng, "field 'myZigezheng' and method 'onViewClicked'");
    target.myZigezheng = Utils.castView(view, R.id.my_zigezheng, "field 'myZigezheng'", LinearLayout.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yunkecheng, "field 'myYunkecheng' and method 'onViewClicked'");
    target.myYunkecheng = Utils.castView(view, R.id.my_yunkecheng, "field 'myYunkecheng'", LinearLayout.class);
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gerenpeixun, "field 'myGerenpeixun' and method 'onViewClicked'");
    target.myGerenpeixun = Utils.castView(view, R.id.my_gerenpeixun, "field 'myGerenpeixun'", LinearLayout.class);
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_guanli, "field 'myGuanli' and method 'onViewClicked'");
    target.myGuanli = Utils.castView(view, R.id.my_guanli, "field 'myGuanli'", LinearLayout.class);
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "field 'mySetting' and method 'onViewClicked'");
    target.mySetting = Utils.castView(view, R.id.my_setting, "field 'mySetting'", LinearLayout.class);
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pinglun, "field 'myPinglun' and method 'onViewClicked'");
    target.myPinglun = Utils.castView(view, R.id.my_pinglun, "field 'myPinglun'", LinearLayout.class);
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dianzan, "field 'myDianzan' and method 'onViewClicked'");
    target.myDianzan = Utils.castView(view, R.id.my_dianzan, "field 'myDianzan'", LinearLayout.class);
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Myfragment target = this.target;
    // Guards against a double release: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the per-field work, so the instance already counts as released
    // while the rest runs.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree.
    target.myTouxiang = null;
    target.myName = null;
    target.myYiwancheng = null;
    target.myShoucang = null;
    target.myZigezheng = null;
    target.myYunkecheng = null;
    target.myGerenpeixun = null;
    target.myGuanli = null;
    target.mySetting = null;
    target.myPinglun = null;
    target.myDianzan = null;

    // Each listener is removed before its field is cleared, because the stored view is the only
    // way to reach it; the order within each pair matters.
    view7f0801c4.setOnClickListener(null);
    view7f0801c4 = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801d3.setOnClickListener(null);
    view7f0801d3 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
