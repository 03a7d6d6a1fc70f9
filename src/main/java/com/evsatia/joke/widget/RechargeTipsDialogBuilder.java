/*
 * Builds the recharge instructions dialog over DialogBuilder, with a fixed title and message and a
 * single acknowledge button.
 */
package com.evsatia.joke.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 充值说明：只有一个“我知道了”按钮
 */
public class RechargeTipsDialogBuilder {
    private final DialogBuilder builder;

    public RechargeTipsDialogBuilder(Context context) {
        // No cancel text is set; only the confirm button gets text.
        builder = new DialogBuilder(context).setTitle("充值说明")
                .setMessage("请使用已绑定的银行卡或对公户向资金账户转账，转账成功后自动显示余额").setSureText("我知道了");
    }

    public RechargeTipsDialogBuilder setConfirmListener(View.OnClickListener listener) {
        builder.setSureListener(listener);
        return this;
    }

    public Dialog build() {
        return builder.create();
    }
}
