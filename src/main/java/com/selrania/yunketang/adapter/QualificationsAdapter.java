/*
 * Shows each Study as an item_qualifications row with its certificate name and the certificate
 * date, keeping only the text before the first space of the stored time after the label "取证日期："
 * (date obtained).
 */
package com.selrania.yunketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Study;

public class QualificationsAdapter extends BaseQuickAdapter<Study, BaseViewHolder> {

    public QualificationsAdapter() {
        super(R.layout.item_qualifications);
    }

    @Override
    protected void convert(BaseViewHolder helper, Study item) {
        helper.setText(R.id.tv_qualificatione_title,item.getCertifica_name());
        helper.setText(R.id.tv_qualificatione_time,"取证日期：" +item.getCertifica_time().split(" ")[0]);
    }
}
