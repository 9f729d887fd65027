/*
 * Serves as the ButterKnife binder for UserPasswordActivity. The constructor finds the three
 * strength-meter TextViews by id in the given root (the window's decor view by default) and
 * assigns them to the activity's fields, failing if a view is missing or of another type.
 */
package com.selrania.yunketang.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrania.yunketang.R;

public class UserPasswordActivity_ViewBinding implements Unbinder {
  private UserPasswordActivity target;

  @UiThread
  public UserPasswordActivity_ViewBinding(UserPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPasswordActivity_ViewBinding(UserPasswordActivity target, View source) {
    this.target = target;

    target.ruo = Utils.findRequiredViewAsType(source, R.id.ruo, "field 'ruo'", TextView.class);
    target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", TextView.class);
    target.qiang = Utils.findRequiredViewAsType(source, R.id.qiang, "field 'qiang'", TextView.class);
  }

  /**
   * Clears the bound fields and the stored target. A second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruo = null;
    target.zhong = null;
    target.qiang = null;
  }
}
