/*
 * Shows one training course's details and opens its course or exam pages. initView binds the
 * views, makes the activity the click handler for the three frames and loads data. updateInfo runs
 * again on every onResume: it fetches the record for the "id" intent extra through
 * client.getTrainInfo, fills the text views and decides which exam panels are shown and tappable.
 * The parsed TrainInfo is kept in trainInfo and shared with onClick, which builds a page URL from
 * application.getIpaddr() and that record and opens it in WebActivity.
 */
package com.selrania.yunketang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selrania.yunketang.R;
import com.selrania.yunketang.base.BaseActivity;
import com.selrania.yunketang.bean.TrainInfo;
import com.selrania.yunketang.client.CommonCallback;
import com.selrania.yunketang.client.Rsp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses client, application, showProgress, hideProgress and showTosat from BaseActivity, and passes
 * itself to setOnClickListener as the handler for the frames.
 */
public class CourseDetailsActivity extends BaseActivity {

    @BindView(R.id.fl_course_xq_course)
    FrameLayout flCourseXqCourse;
    @BindView(R.id.fl_course_xq_examination)
    FrameLayout flCourseXqExamination;
    @BindView(R.id.fl_course_xq_examination_next)
    FrameLayout flCourseXqExaminationNext;

    @Override
    protected void initView() {
        // Binding must come before the setOnClickListener calls below, because until then the
        // frame fields are null.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.kechengxiangqing));

        flCourseXqCourse.setOnClickListener(this);
        flCourseXqExamination.setOnClickListener(this);
        flCourseXqExaminationNext.setOnClickListener(this);
        updateInfo();
    }

    /**
     * Read again from the intent on each updateInfo call and passed as-is to getTrainInfo, so a
     * missing extra is sent as null.
     */
    String id;
    /**
     * Stays null until the first successful parse; onClick checks it so that taps before then do
     * nothing.
     */
    TrainInfo trainInfo = null;

    @Override
    protected void updateInfo() {
        super.updateInfo();
        // Every path through the callback hides the progress indicator again, including success,
        // server error, network error and a parse failure.
        showProgress();
        id = getIntent().getStringExtra("id");
        client.getTrainInfo(id, new CommonCallback<Rsp>() {
            @Override
            public void onSuccess(Rsp rsp) {
                hideProgress();
                String data = rsp.getData();
                Gson gson = new Gson();
                if (rsp.isSuccess()) {
                    try {
                        // The response data string is a JSON object whose "data" member holds the
                        // TrainInfo; if that member is missing, the JSONException is caught below
                        // and the views keep their earlier text.
                        JSONObject jsonObject = new JSONObject(data);
                        trainInfo = gson.fromJson(jsonObject.getString("data"), TrainInfo.class);

                        tvCourseXqLlType.setText(trainInfo.getResultMap().getFirst_exam());
                        tvCourseXqName.setText(trainInfo.getExamLessionModel().getLession_name());
                        tvCourseXqType.setText(trainInfo.getExamLessionModel().getType_name());
                        tvCourseXqPost.setText(trainInfo.getExamLessionModel().getJob_name());
                        tvCourseXqIndustry.setText(trainInfo.getExamLessionModel().getIndustry_name());
                        tvCourseXqIntroduction.setText(trainInfo.getExamLessionModel().getLession_info());
                        // Both times are shown with the minutes suffix, e.g. total 30 and learned
                        // 20 display as "30分钟" and "20分钟".
                        tvCourseXqLlShouldlearn.setText(trainInfo.getExamLessionModel().getTotal_time() + "分钟");
                        tvCourseXqLlAlreadylearned.setText(trainInfo.getExamLessionModel().getLearnedTime() + "分钟");
                        // This status text replaces the first-exam text set above: total 30 with
                        // learned 20 gives 30 > 20, so it shows 未完成; learned 30 or more gives 已完成.
                        if (trainInfo.getExamLessionModel().getTotal_time() > trainInfo.getExamLessionModel().getLearnedTime()) {
                            tvCourseXqLlType.setText("（未完成）");
                        } else {
                            tvCourseXqLlType.setText("（已完成）");
                        }
                        // The exam panel appears only when there is a paper model. The listener is
                        // attached again because an earlier load may have removed it.
                        if (trainInfo.getNewExaminationPaperModel() != null) {
                            flCourseXqExamination.setVisibility(View.VISIBLE);
                            flCourseXqExamination.setOnClickListener(CourseDetailsActivity.this);

                            llCourseXqDuration.setText(trainInfo.getNewExaminationPaperModel().getExamname());
                            llCourseXqTimecost.setText(trainInfo.getNewExaminationPaperModel().getExam_time() + "分钟");
                            llCourseXqExamtype.setText("（" + trainInfo.getResultMap().getFirst_exam() + "）");


                            // The second-attempt panel shows the same paper name and time as the
                            // first.
                            llCourseXqDurationNext.setText(trainInfo.getNewExaminationPaperModel().getExamname());
                            llCourseXqTimecostNext.setText(trainInfo.getNewExaminationPaperModel().getExam_time() + "分钟");
                            // An empty next-exam result leaves that label unchanged.
                            if (!TextUtils.isEmpty(trainInfo.getResultMap().getNext_exam())) {
                                llCourseXqExamtypeNext.setText("（" + trainInfo.getResultMap().getNext_exam() + "）");
                            }
                        } else {
                            flCourseXqExamination.setVisibility(View.GONE);
                        }

                        // The first-exam tap is removed when that exam already has either result,
                        // or when learning is unfinished; e.g. total 30 with learned 20 removes it
                        // even before any exam result.
                        if (trainInfo.getResultMap().getFirst_exam().equals("合格") || trainInfo.getResultMap().getFirst_exam().equals("不合格") || trainInfo.getExamLessionModel().getTotal_time() > trainInfo.getExamLessionModel().getLearnedTime()) {
                            flCourseXqExamination.setOnClickListener(null);
                        }


                        //二次考试隐藏开启
                        if (trainInfo.getResultMap().getFirst_exam().equals("不合格")) {
                            // The second-attempt panel is shown only after a 不合格 first result.
                            // Once the next exam has a result too, both taps are removed, and
                            // updateInfo never attaches the next-frame listener again.
                            flCourseXqExaminationNext.setVisibility(View.VISIBLE);
                            if ("合格".equals(trainInfo.getResultMap().getNext_exam()) || "不合格".equals(trainInfo.getResultMap().getNext_exam())) {
                                flCourseXqExamination.setOnClickListener(null);
                                flCourseXqExaminationNext.setOnClickListener(null);
                            }
                        } else {
                            flCourseXqExaminationNext.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // On a parse failure the stack trace is only printed, and no toast is
                        // shown.
                        e.printStackTrace();
                    }
                } else {
                    // When the server reports failure, its own message is shown.
                    showTosat(rsp.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgress();
                showTosat("加载失败");
            }
        });
    }


    @BindView(R.id.tv_course_xq_name)
    TextView tvCourseXqName;
    @BindView(R.id.tv_course_xq_type)
    TextView tvCourseXqType;
    @BindView(R.id.tv_course_xq_post)
    TextView tvCourseXqPost;
    @BindView(R.id.tv_course_xq_industry)
    TextView tvCourseXqIndustry;
    @BindView(R.id.tv_course_xq_introduction)
    TextView tvCourseXqIntroduction;
    @BindView(R.id.tv_course_xq_ll_type)
    TextView tvCourseXqLlType;
    @BindView(R.id.tv_course_xq_ll_shouldlearn)
    TextView tvCourseXqLlShouldlearn;
    @BindView(R.id.tv_course_xq_ll_alreadylearned)
    TextView tvCourseXqLlAlreadylearned;
    @BindView(R.id.ll_course_xq_course)
    LinearLayout llCourseXqCourse;
    @BindView(R.id.ll_course_xq_examtype)
    TextView llCourseXqExamtype;
    @BindView(R.id.ll_course_xq_duration)
    TextView llCourseXqDuration;
    @BindView(R.id.ll_course_xq_timecost)
    TextView llCourseXqTimecost;
    @BindView(R.id.ll_course_xq_examination)
    LinearLayout llCourseXqExamination;
    @BindView(R.id.ll_course_xq_examtype_next)
    TextView llCourseXqExamtypeNext;
    @BindView(R.id.ll_course_xq_duration_next)
    TextView llCourseXqDurationNext;
    @BindView(R.id.ll_course_xq_timecost_next)
    TextView llCourseXqTimecostNext;
    @BindView(R.id.ll_course_xq_examination_next)
    LinearLayout llCourseXqExaminationNext;


    @Override
    protected void onResume() {
        super.onResume();
        updateInfo();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        // The exam cases replace this intent with a new one; only the course case uses it.
        Intent intent = new Intent(this, WebActivity.class);
        switch (v.getId()) {
            case R.id.fl_course_xq_course:
                if (trainInfo == null) {
                    return;
                }
                intent.putExtra("webTitle", " ");
                // The course page gets lession_id from the TrainInfo id and assign_id from the
                // lesson model id; the title is a single blank.
                intent.putExtra("webUrl", application.getIpaddr() + "/CloudStudy_App/page/cloudCourseLibrary/myTraining/myTrainingList.jsp?lession_id=" + trainInfo.getId() + "&assign_id=" + trainInfo.getExamLessionModel().getId());
                startActivity(intent);
                break;
            case R.id.fl_course_xq_examination:
                if (trainInfo == null) {
                    return;
                }

                intent = new Intent(this, WebActivity.class);
                intent.putExtra("webTitle", " ");
                // The exam page gets assignid from the TrainInfo id and exampaperid from the
                // lesson model.
                intent.putExtra("webUrl", application.getIpaddr() + "/CloudStudy_App/page/cloudCourseLibrary/myExam.jsp?assignid=" + trainInfo.getId() + "&exampaperid=" + trainInfo.getExamLessionModel().getExampaperid());
                startActivity(intent);
                break;

            case R.id.fl_course_xq_examination_next:
                if (trainInfo == null) {
                    return;
                }

                intent = new Intent(this, WebActivity.class);
                intent.putExtra("webTitle", " ");
                // This opens the same page with the same parameters as the first-exam case.
                intent.putExtra("webUrl", application.getIpaddr() + "/CloudStudy_App/page/cloudCourseLibrary/myExam.jsp?assignid=" + trainInfo.getId() + "&exampaperid=" + trainInfo.getExamLessionModel().getExampaperid());
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_details;
    }
}
