/*
 * Binds the eight views of one bank row into the fields of MyBankAdapter.MyViewHolder and clears
 * them again in unbind, which works once per instance.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Links the holder's fields to the row's views through the Unbinder interface.
 */
public class MyBankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyBankAdapter.MyViewHolder target;

  @UiThread
  public MyBankAdapter$MyViewHolder_ViewBinding(MyBankAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // makes ButterKnife throw, with the quoted text naming the field.
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references.
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNumber = null;
    target.tvUsername = null;
    target.rlBank = null;
    target.tvDelete = null;
    target.llDelete = null;
  }
}
