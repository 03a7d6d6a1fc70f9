/*
 * Callback that passes a view, an int and a string when an action occurs.
 */
package com.evsatia.joke.utils;

import android.view.View;

public interface ViewActionListener {
    void onViewAction(View view, int model, String info);
}
