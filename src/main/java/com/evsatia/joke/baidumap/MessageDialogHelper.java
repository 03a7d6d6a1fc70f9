package com.evsatia.joke.baidumap;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows a trace service message in a dialog, unless the screen is already closing.
 */
public class MessageDialogHelper {
    public void showMessage(final Activity activity, final String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show();
            }
        });
    }
}
