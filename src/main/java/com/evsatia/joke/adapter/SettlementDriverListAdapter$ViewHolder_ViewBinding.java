/*
 * Copies each driver-row view from the inflated item view into the matching holder field by
 * resource id, and empties those fields again on unbind. Every lookup is required. A layout that
 * lacks any of these ids, or holds one under a different view type, makes the constructor throw as
 * soon as the holder is created. ButterKnife.bind in the holder's constructor is what builds this
 * binding.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.evsatia.joke.widget.LinearLayoutForListView;

public class SettlementDriverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear; it becomes null once unbind has run.
   */
  private SettlementDriverListAdapter.ViewHolder target;

  @UiThread
  public SettlementDriverListAdapter$ViewHolder_ViewBinding(
      SettlementDriverListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when the view is absent or has the
    // wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", AppCompatCheckBox.class);
    target.listviewCart = Utils.findRequiredViewAsType(source, R.id.listview_cart, "field 'listviewCart'", LinearLayoutForListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementDriverListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ll1 = null;
    target.tvAccount = null;
    target.ll2 = null;
    target.tvBank = null;
    target.ll3 = null;
    target.cbCheck = null;
    target.listviewCart = null;
  }
}
