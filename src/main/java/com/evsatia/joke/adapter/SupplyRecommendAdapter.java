/*
 * Shows ProvidePurchaseBean rows: the title on top, then person, shipments and validity on the
 * detail line, and the price on the right.
 */
package com.evsatia.joke.adapter;

import android.content.Context;

import com.evsatia.joke.bean.ProvidePurchaseBean;

import java.util.List;

/**
 * Recommended supply or purchase entries: title, company, quantity and validity, price.
 */
public class SupplyRecommendAdapter extends SimpleRowAdapter<ProvidePurchaseBean> {
    public SupplyRecommendAdapter(Context context, List<ProvidePurchaseBean> items) {
        super(context, items);
    }

    @Override
    protected void bind(RowHolder holder, ProvidePurchaseBean item) {
        holder.title.setText(text(item.getTitle()));
        // The parts are joined by two spaces, and validity gets the "有效期:" label; a null part
        // shows as empty.
        holder.detail.setText(text(item.getDelivery_person()) + "  " + text(item.getShipments())
                + "  有效期:" + text(item.getValidity_period()));
        holder.value.setText(text(item.getPrice()));
    }
}
