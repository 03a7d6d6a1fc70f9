package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.View;

import com.evsatia.joke.bean.GetFpQrCarListBean;

import java.util.List;

/**
 * Cars of a QR waybill: plate, driver and place, weight, and a call icon (type 2).
 */
public class QrCarListAdapter extends SimpleRowAdapter<GetFpQrCarListBean> {
    public QrCarListAdapter(Context context, List<GetFpQrCarListBean> items) {
        super(context, items);
    }

    @Override
    protected void bind(RowHolder holder, GetFpQrCarListBean item) {
        holder.title.setText(text(item.getCar_number()));
        holder.detail.setText(text(item.getDistribution_zsname()) + "  " + text(item.getUser_location_text()));
        holder.value.setText(text(item.getWeight()));
        holder.action.setVisibility(View.VISIBLE);
    }
}
