/*
 * Fills and clears the view fields of a VerificationDriverAddAdapter row holder. The constructor
 * runs when ButterKnife.bind is called on the holder with its row view. unbind releases those
 * references afterward.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class VerificationDriverAddAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private VerificationDriverAddAdapter.MyViewHolder target;

    @UiThread
    public VerificationDriverAddAdapter$MyViewHolder_ViewBinding(VerificationDriverAddAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // text names the field in that error.
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationDriverAddAdapter.MyViewHolder target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are nulled, so the binding no longer
        // holds the holder once unbind returns.
        this.target = null;

        target.tvAccountName = null;
        target.ll1 = null;
        target.tvRealName = null;
        target.ll2 = null;
        target.tvPhone = null;
        target.tvVerification = null;
        target.ivRight = null;
    }
}
