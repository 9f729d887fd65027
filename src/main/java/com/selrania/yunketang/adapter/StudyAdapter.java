/*
 * Binds Study items to item_study rows with the training name, its status and a learning-progress
 * percentage shown both as text and as the ProgressBar value.
 */
package com.selrania.yunketang.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class StudyAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public StudyAdapter() {
        super(R.layout.item_study);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        helper.setText(R.id.tv_study_title,item.getTrain_name());
        helper.setText(R.id.tv_study_statue,item.getTrain_statu_name());
        // The ratio of learned to suggested time is multiplied by 100 and cast to int, which
        // truncates the fraction; no clamping is done, so the same number goes to the text and the
        // bar.
        int progress = (int) (item.getLearnedTime() / item.getSuggested_time() * 100.0);
        helper.setText(R.id.tv_study_progress,progress+"%");
        ProgressBar progressBar = helper.getView(R.id.pb_study_progress);
        progressBar.setProgress(progress);
    }
}
