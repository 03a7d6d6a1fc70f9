/*
 * Wires QrWaybillFragment's two annotated view fields to the views with matching ids in the
 * layout, and sets them to null on unbind. The fragment's ButterKnife.bind call builds it.
 */
package com.evsatia.joke.ship_list.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QrWaybillFragment_ViewBinding implements Unbinder {
  private QrWaybillFragment target;

  @UiThread
  public QrWaybillFragment_ViewBinding(QrWaybillFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not an XRecyclerView.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", XRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrWaybillFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvNoData = null;
  }
}
