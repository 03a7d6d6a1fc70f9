/*
 * Connects a SearchDriverAddAdapter.MyViewHolder to the views of one row. The constructor stores
 * each view found in the row under the holder field of the same name, and unbind nulls them again.
 * unbind throws if it is called a second time, because target is cleared on the first call.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class SearchDriverAddAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchDriverAddAdapter.MyViewHolder target;

  @UiThread
  public SearchDriverAddAdapter$MyViewHolder_ViewBinding(SearchDriverAddAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups stay inside source. A missing id or an unexpected view class throws an exception
    // naming the field.
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDriverAddAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
    target.ll1 = null;
    target.tvRealName = null;
    target.ll2 = null;
    target.tvPhone = null;
    target.tvAdd = null;
  }
}
