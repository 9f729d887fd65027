/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in an inflated view and assigns them to
 * its fields, then clears them again on unbind. Construction must come before those fields are
 * used, and unbind may run only once.
 */
package com.selrania.yunketang.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrania.yunketang.R;

public class Indexfragment_ViewBinding implements Unbinder {
  private Indexfragment target;

  @UiThread
  public Indexfragment_ViewBinding(Indexfragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here and not at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Indexfragment target = this.target;
    // Clearing target marks this binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
