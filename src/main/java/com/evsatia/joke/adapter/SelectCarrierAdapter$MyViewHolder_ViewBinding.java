/*
 * Connects a SelectCarrierAdapter.MyViewHolder to the name text and check box of one row. The
 * constructor stores the looked-up views in the holder, and unbind clears them, throwing if it is
 * called a second time.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class SelectCarrierAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectCarrierAdapter.MyViewHolder target;

  @UiThread
  public SelectCarrierAdapter$MyViewHolder_ViewBinding(SelectCarrierAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view with this id must be a CheckBox in the layout, or the lookup throws.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarrierAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbCheck = null;
  }
}
