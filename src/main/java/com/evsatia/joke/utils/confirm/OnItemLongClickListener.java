/*
 * Callback for a long press on a list item, given its view and adapter position.
 */
package com.evsatia.joke.utils.confirm;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(View view, int adapterPosition);
}
