/*
 * Binds Openclass items to item_openclass rows with the course name and total duration, and loads
 * the course image into the row through Glide using the context passed to the constructor.
 */
package com.selrania.yunketang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrania.yunketang.R;
import com.selrania.yunketang.bean.Openclass;

public class OpenClassAdapter extends BaseQuickAdapter<Openclass, BaseViewHolder> {

    Context context;
    public OpenClassAdapter (Context context) {
        super(R.layout.item_openclass);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Openclass item) {

        helper.setText(R.id.title,item.getCourse_name());
        helper.setText(R.id.time,"课程总时长" + item.getTotal_time());

        // The image URL is the item's image path appended to a fixed host string; the address
        // saved through MyApplication.setIpaddr is not used here.
        String url = "https://www.cloudlearning.example" + item.getCourse_image();
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(context).load(url).into(imageView);
    }
}
