/*
 * Binds each Study to an item_collection row, showing its lesson name and a one-based index from
 * the adapter position, so position 4 displays "5".
 */
package com.selrania.yunketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class CollectionAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public CollectionAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        helper.setText(R.id.tv_collection_title,item.getLession_name());
        helper.setText(R.id.tv_collection_num,""+(helper.getAdapterPosition()+1));
    }
}
