/*
 * Puts the views found under a source view into the fields of a SearchAddCarOwnerFragment and
 * sends taps on tv_search to its no-argument onViewClicked(); unbind() undoes both. The fragment
 * can use those fields only after the constructor has run. unbind() works once per instance: it
 * sets target to null, so a second call throws.
 */
package com.evsatia.joke.me.car_owner_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchAddCarOwnerFragment_ViewBinding implements Unbinder {
  private SearchAddCarOwnerFragment target;

  /**
   * Kept only so unbind() can remove the listener from the same view it was set on.
   */
  private View tvSearchView;

  @UiThread
  public SearchAddCarOwnerFragment_ViewBinding(final SearchAddCarOwnerFragment target,
      View source) {
    this.target = target;

    View view;
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", XRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddCarOwnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call stops at the check above instead of
    // running on a fragment that was already unbound.
    this.target = null;

    target.etInputRealName = null;
    target.rvData = null;
    target.tvNoData = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
