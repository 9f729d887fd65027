/*
 * Renders Study items as item_index rows with a title, a coloured status badge, a date range
 * joined to the organization name, and top and bottom views whose visibility depends on where the
 * row sits in the list.
 */
package com.selrania.yunketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class IndexAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public IndexAdapter() {
        super(R.layout.item_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        helper.setText(R.id.tv_index_title,item.getTrain_name());
        helper.setText(R.id.tv_index_statue,item.getTrain_statu_name());

        // Only the status "未开始" (not started) gets the orange badge; any other text, including
        // unexpected values, gets the green one.
        if (item.getTrain_statu_name().equals("未开始")) {
            helper.setBackgroundRes(R.id.tv_index_statue, R.drawable.bg_index_organe_r3);
        } else {
            helper.setBackgroundRes(R.id.tv_index_statue, R.drawable.bg_index_green_r3);
        }

        // Only the text before the first space of each time is kept, so any time-of-day part after
        // a space is dropped from the range.
        String[] start = item.getStart_time().split(" ");
        String[] end = item.getEnd_time().split(" ");

        helper.setText(R.id.tv_index_time,start[0]+"~"+end[0]+" | "+item.getOrg_name());

        // With two or more rows the first hides its top view, the last hides its bottom view and
        // middle rows show both; a lone row hides both, since setGone with false makes the view
        // gone.
        if (getData().size()>1) {
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.top,false);
                helper.setGone(R.id.buttom,true);
            }else if ((getData().size() - 1) == helper.getAdapterPosition()){
                helper.setGone(R.id.top,true);
                helper.setGone(R.id.buttom,false);
            }else{
                helper.setGone(R.id.top,true);
                helper.setGone(R.id.buttom,true);
            }
        }else{
            helper.setGone(R.id.top,false);
            helper.setGone(R.id.buttom,false);
        }
    }

}
