/*
 * Connects PriceRangeFragment's list, add-price text and confirm button to views found in a source
 * view, and sends clicks on the text and the button to the fragment's onViewClicked. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. It also keeps its own reference to each clickable view so that unbind can detach the
 * listeners. unbind reverses everything once, and a second call throws.
 */
package com.evsatia.joke.supplier.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class PriceRangeFragment_ViewBinding implements Unbinder {
  private PriceRangeFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still reach the view to remove its
   * listener after the fragment field is nulled.
   */
  private View addPriceView;

  private View confirmView;

  @UiThread
  public PriceRangeFragment_ViewBinding(final PriceRangeFragment target, View source) {
    this.target = target;

    View view;
    // If rv_data is missing or has another type, this throws, and the message names the field.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
    target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    addPriceView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both clickable views go to the same onViewClicked, which has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceRangeFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvAddPrice = null;
    target.btnConfirm = null;

    // The listeners capture the fragment, so they are removed to stop the views from holding it
    // after unbind.
    addPriceView.setOnClickListener(null);
    addPriceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
