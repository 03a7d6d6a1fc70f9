/*
 * Lists GetCarListBean.ListDataBean cars: the plate on top, then the zsname and current car info,
 * and the weight on the right.
 */
package com.evsatia.joke.adapter;

import android.content.Context;

import com.evsatia.joke.bean.GetCarListBean;

import java.util.List;

/**
 * Managed cars: plate, driver and current state, load weight.
 */
public class VerificationCarAdapter extends SimpleRowAdapter<GetCarListBean.ListDataBean> {
    public VerificationCarAdapter(Context context, List<GetCarListBean.ListDataBean> items) {
        super(context, items);
    }

    @Override
    protected void bind(RowHolder holder, GetCarListBean.ListDataBean item) {
        holder.title.setText(text(item.getCar_number()));
        // The two detail parts are joined by two spaces, and a null part shows as empty.
        holder.detail.setText(text(item.getDistribution_zsname()) + "  " + text(item.getCurrent_car_info()));
        holder.value.setText(text(item.getWeight()));
    }
}
