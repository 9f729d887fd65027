/*
 * Fills item_completed_raining rows from Study items with the training name, its status text and a
 * one-based row number from the adapter position, so position 2 shows "3".
 */
package com.selrania.yunketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class CompletedTrainingAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public CompletedTrainingAdapter() {
        super(R.layout.item_completed_raining);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        helper.setText(R.id.tv_completed_title,item.getTrain_name());
        helper.setText(R.id.tv_completed_statue,item.getTrain_statu_name());
        helper.setText(R.id.tv_completed_num,""+(helper.getAdapterPosition()+1));
    }
}
