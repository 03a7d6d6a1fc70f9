package com.evsatia.joke.adapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of a payment's detail lines, one text each.
 */
public class PayDetailAdapter extends SimpleRowAdapter<String> {
    public PayDetailAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected void bind(RowHolder holder, String item) {
        holder.title.setText(text(item));
    }
}
