/*
 * Wraps DialogBuilder with a fixed title, message and button texts that tell the user to set a
 * payment password first. Callers add click listeners and cancelability, then call build() to get
 * the dialog.
 */
package com.evsatia.joke.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 未设置支付密码提示：确定去设置，取消关闭
 */
public class PasswordDialogBuilder {
    private final DialogBuilder builder;

    public PasswordDialogBuilder(Context context) {
        // Only the listeners and cancelability can change; the texts are fixed here.
        builder = new DialogBuilder(context).setTitle("提示").setMessage("您还未设置支付密码，请先设置支付密码")
                .setSureText("去设置").setCancelText("取消");
    }

    public PasswordDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public PasswordDialogBuilder setConfirmListener(View.OnClickListener listener) {
        builder.setSureListener(listener);
        return this;
    }

    public PasswordDialogBuilder setCancelListener(View.OnClickListener listener) {
        builder.setCancelListener(listener);
        return this;
    }

    /**
     * The setters only configure the wrapped builder, so call them before this.
     */
    public Dialog build() {
        return builder.create();
    }
}
