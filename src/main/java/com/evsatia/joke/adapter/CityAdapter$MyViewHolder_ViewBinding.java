/*
 * Fills the single city-name field of the city row holder from an inflated row with a required,
 * typed lookup, and unbind clears it once, throwing on a second call.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class CityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which nulls it to mark the binding cleared.
   */
  private CityAdapter.MyViewHolder target;

  @UiThread
  public CityAdapter$MyViewHolder_ViewBinding(CityAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
  }
}
