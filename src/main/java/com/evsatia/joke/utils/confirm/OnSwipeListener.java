/*
 * Callback reporting whether a list item was swiped, with its view, which may be null, and its
 * adapter position.
 */
package com.evsatia.joke.utils.confirm;

import android.view.View;

import androidx.annotation.Nullable;

public  interface OnSwipeListener {

    /**
     * 滚动状态改变
     *
     * @param isSwiped true swiped
     */
    void onItemSwiped(boolean isSwiped, @Nullable View itemView, int adapterPosition);
}
