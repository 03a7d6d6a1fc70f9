/*
 * Connects SearchAddFragment's annotated view fields to the views of an inflated layout and routes
 * taps on the search icon to onViewClicked. The constructor finds each view by id and keeps the
 * icon view, so unbind can detach its listener after nulling every field; unbind works only once.
 */
package com.evsatia.joke.home.car_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAddFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private SearchAddFragment target;

  private View viewIvSearch;

  @UiThread
  public SearchAddFragment_ViewBinding(final SearchAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // Debouncing drops repeat taps that arrive close together, so a quick double tap starts one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputRealName = null;
    target.rvData = null;
    target.tvNoData = null;
    target.ivSearch = null;
    target.refreshLayout = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
