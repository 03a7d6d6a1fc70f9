/*
 * Binds the seven views of one waybill row into the fields of MyBillAdapter.MyViewHolder and
 * clears them in unbind, which may run only once per instance.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Holds the holder through the Unbinder contract, so its view references can be dropped in one
 * call.
 */
public class MyBillAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyBillAdapter.MyViewHolder target;

  @UiThread
  public MyBillAdapter$MyViewHolder_ViewBinding(MyBillAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it. If the id is missing,
    // ButterKnife throws and names the field with the quoted text.
    target.btnSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btnSeeDetail'", Button.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.llSendAddress = Utils.findRequiredViewAsType(source, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.llReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillAdapter.MyViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding on to the row's views.
    target.btnSeeDetail = null;
    target.tvSendAddress = null;
    target.llSendAddress = null;
    target.tvReceiveAddress = null;
    target.llReceiveAddress = null;
    target.tvSendTime = null;
    target.llSendTime = null;
  }
}
