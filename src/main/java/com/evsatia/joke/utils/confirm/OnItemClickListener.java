/*
 * Callback for a tap on a list item, given the item's view and adapter position.
 */
package com.evsatia.joke.utils.confirm;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int adapterPosition);
}
