/*
 * Callback pair reporting item clicks by index and selections by position and type.
 */
package com.evsatia.joke.utils;

import android.view.View;

public interface ViewItemListener {
    void onItemClick(View view,int index);
    void onItemSelected(View view, int position, int type);
}
