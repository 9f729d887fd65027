/*
 * Binds each Study to an item_course_cloud row with its lesson name and a one-based row number
 * from the holder's adapter position, so position 0 shows "1".
 */
package com.selrania.yunketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class CloudCourseAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public CloudCourseAdapter() {
        super(R.layout.item_course_cloud);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        helper.setText(R.id.tv_collection_title,item.getLession_name());
        helper.setText(R.id.tv_collection_num,""+(helper.getAdapterPosition()+1));
    }
}
