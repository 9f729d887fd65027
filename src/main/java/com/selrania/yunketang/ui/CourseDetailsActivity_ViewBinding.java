/*
 * Connects each annotated view field of CourseDetailsActivity to its view in the layout, and later
 * clears those fields. Construction looks up every id under a source view and stores the typed
 * view in the matching field. unbind nulls the same fields and drops its reference to the
 * activity, so each binding can be cleared only once.
 */
package com.selrania.yunketang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrania.yunketang.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private CourseDetailsActivity target;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // With no source given, lookups search the window's decor view, which contains the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in the error. A throw here stops binding, so fields after the
    // failing one stay unset.
    target.tvCourseXqName = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_name, "field 'tvCourseXqName'", TextView.class);
    target.tvCourseXqType = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_type, "field 'tvCourseXqType'", TextView.class);
    target.tvCourseXqPost = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_post, "field 'tvCourseXqPost'", TextView.class);
    target.tvCourseXqIndustry = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_industry, "field 'tvCourseXqIndustry'", TextView.class);
    target.tvCourseXqIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_introduction, "field 'tvCourseXqIntroduction'", TextView.class);
    target.tvCourseXqLlType = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_ll_type, "field 'tvCourseXqLlType'", TextView.class);
    target.tvCourseXqLlShouldlearn = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_ll_shouldlearn, "field 'tvCourseXqLlShouldlearn'", TextView.class);
    target.tvCourseXqLlAlreadylearned = Utils.findRequiredViewAsType(source, R.id.tv_course_xq_ll_alreadylearned, "field 'tvCourseXqLlAlreadylearned'", TextView.class);
    target.llCourseXqCourse = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_course, "field 'llCourseXqCourse'", LinearLayout.class);
    target.llCourseXqExamtype = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_examtype, "field 'llCourseXqExamtype'", TextView.class);
    target.llCourseXqDuration = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_duration, "field 'llCourseXqDuration'", TextView.class);
    target.llCourseXqTimecost = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_timecost, "field 'llCourseXqTimecost'", TextView.class);
    target.llCourseXqExamination = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_examination, "field 'llCourseXqExamination'", LinearLayout.class);
    // These frames only get their views here; the activity attaches the click listeners itself in
    // initView.
    target.flCourseXqExamination = Utils.findRequiredViewAsType(source, R.id.fl_course_xq_examination, "field 'flCourseXqExamination'", FrameLayout.class);
    target.flCourseXqCourse = Utils.findRequiredViewAsType(source, R.id.fl_course_xq_course, "field 'flCourseXqCourse'", FrameLayout.class);
    target.llCourseXqExamtypeNext = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_examtype_next, "field 'llCourseXqExamtypeNext'", TextView.class);
    target.llCourseXqDurationNext = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_duration_next, "field 'llCourseXqDurationNext'", TextView.class);
    target.llCourseXqTimecostNext = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_timecost_next, "field 'llCourseXqTimecostNext'", TextView.class);
    target.llCourseXqExaminationNext = Utils.findRequiredViewAsType(source, R.id.ll_course_xq_examination_next, "field 'llCourseXqExaminationNext'", LinearLayout.class);
    target.flCourseXqExaminationNext = Utils.findRequiredViewAsType(source, R.id.fl_course_xq_examination_next, "field 'flCourseXqExaminationNext'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping references to views that this binding
    // provided.
    target.tvCourseXqName = null;
    target.tvCourseXqType = null;
    target.tvCourseXqPost = null;
    target.tvCourseXqIndustry = null;
    target.tvCourseXqIntroduction = null;
    target.tvCourseXqLlType = null;
    target.tvCourseXqLlShouldlearn = null;
    target.tvCourseXqLlAlreadylearned = null;
    target.llCourseXqCourse = null;
    target.llCourseXqExamtype = null;
    target.llCourseXqDuration = null;
    target.llCourseXqTimecost = null;
    target.llCourseXqExamination = null;
    target.flCourseXqExamination = null;
    target.flCourseXqCourse = null;
    target.llCourseXqExamtypeNext = null;
    target.llCourseXqDurationNext = null;
    target.llCourseXqTimecostNext = null;
    target.llCourseXqExaminationNext = null;
    target.flCourseXqExaminationNext = null;
  }
}
