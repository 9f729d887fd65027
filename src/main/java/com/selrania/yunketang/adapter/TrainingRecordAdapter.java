/*
 * Fills item_trainingrecord rows from Study items with a one-based row number, the training name,
 * the training type and start time joined by " | ", and the status text.
 */
package com.selrania.yunketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class TrainingRecordAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public TrainingRecordAdapter() {
        super(R.layout.item_trainingrecord);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        // The addition runs before the string concatenation, so position 0 yields "1", not "01".
        helper.setText(R.id.tv_completed_num,helper.getAdapterPosition()+1+"");
        helper.setText(R.id.tv_completed_title,item.getTrain_name());
        helper.setText(R.id.tv_completed_time,item.getTrain_type_name()+" | "+ item.getStart_time());
        helper.setText(R.id.tv_completed_statue,item.getTrain_statu_name());
    }
}
