/*
 * Lists ShowListBean.ListBean wallet records: the type name as title, the add time as detail and
 * the amount on the right. Any null part shows as empty text.
 */
package com.evsatia.joke.adapter;

import android.content.Context;

import com.evsatia.joke.bean.ShowListBean;

import java.util.List;

/**
 * Wallet transactions: what and when, and the amount.
 */
public class TransactionRecordAdapter extends SimpleRowAdapter<ShowListBean.ListBean> {
    public TransactionRecordAdapter(Context context, List<ShowListBean.ListBean> items) {
        super(context, items);
    }

    @Override
    protected void bind(RowHolder holder, ShowListBean.ListBean item) {
        holder.title.setText(text(item.getType_name()));
        holder.detail.setText(text(item.getAdd_time()));
        holder.value.setText(text(item.getAmount()));
    }
}
