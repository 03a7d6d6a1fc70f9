/*
 * Shows and dismisses a loading dialog on its Handler's thread when it receives MSG_SHOW and
 * MSG_DISMISS, so callers on other threads can post these messages. The implicit no-argument
 * Handler constructor binds it to the Looper of the thread that creates it, so that thread must
 * have one.
 */
package com.evsatia.joke.net.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.LoadingDialog;

public class LoadingHandler extends Handler {
    public static final int MSG_SHOW = 0x01;
    public static final int MSG_DISMISS = 0x02;

    private Dialog dialog;
    private Context context;
    private Cancelable callback;
    private boolean cancelable;

    public LoadingHandler(Context context, Cancelable cancel, boolean cancelable) {
        this.context = context;
        this.callback = cancel;
        this.cancelable = cancelable;
    }

    private void showDialog() {
        // Every show builds a new dialog and replaces the stored reference.
        dialog = new LoadingDialog(context, R.style.dialogstyle);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // The field is cleared so that a repeated dismiss does nothing.
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW: {
                // Exceptions from showing or dismissing are printed and swallowed, so they never
                // escape the Looper.
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case MSG_DISMISS: {
                try {
                    dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
