/*
 * Callbacks for the first visible item in a looping list: one reports whether that item is at the
 * centre, and the other reports when it settles there, with a nullable view.
 */
package com.evsatia.joke.utils.confirm;

import android.view.View;

import androidx.annotation.Nullable;

public interface  OnViewPositionListener {
    /**
     * 第一个显示的Item状态改变-在中心位置就为true否则false
     *
     * @param index           当前循环中的index
     */
    void onItemStateChanged(boolean isSelected, @Nullable View itemView, int adapterPosition, int index);

    /**
     * 第一个显示Item在滚动位置滑动中心廷位置
     *
     * @param index           当前循环中的index
     */
    void onItemSelected(@Nullable View itemView, int adapterPosition, int index);
}
