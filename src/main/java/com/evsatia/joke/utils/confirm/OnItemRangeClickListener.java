package com.evsatia.joke.utils.confirm;

import android.view.View;

/**
 * Gets both the head position and the item position from a single click.
 */
public interface OnItemRangeClickListener {

    /**
     * 范围点击 多级列表head和item同时点击
     *
     * @param headPosition  head点击位置
     * @param adapterPosition item点击位置
     */
    void onItemRangeClick(View view, int headPosition, int adapterPosition);
}
