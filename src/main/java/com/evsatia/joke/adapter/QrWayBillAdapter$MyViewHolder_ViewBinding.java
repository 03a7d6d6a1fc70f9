/*
 * Connects a QrWayBillAdapter.MyViewHolder to the views of one inflated row. The constructor looks
 * up each id inside the row view and stores the result in the holder field of the same name, and
 * unbind later sets those fields back to null. The constructor must run before any holder field is
 * read, and unbind may run only once for each binding object.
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

public class QrWayBillAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object filled. It becomes null after unbind, which is how a second
   * unbind is detected and rejected.
   */
  private QrWayBillAdapter.MyViewHolder target;

  @UiThread
  public QrWayBillAdapter$MyViewHolder_ViewBinding(QrWayBillAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source. A missing id, or a view of another class, throws an
    // exception whose message names the field given here, so the layout and the holder must stay
    // in step.
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll_0, "field 'll0'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvShipmentsPlace = Utils.findRequiredViewAsType(source, R.id.tv_shipments_place, "field 'tvShipmentsPlace'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvDeliverPlace = Utils.findRequiredViewAsType(source, R.id.tv_deliver_place, "field 'tvDeliverPlace'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrWayBillAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublisher = null;
    target.tvModify = null;
    target.ll0 = null;
    target.line1 = null;
    target.tvGoodsName = null;
    target.tvFreight = null;
    target.ll1 = null;
    target.tvShipmentsPlace = null;
    target.ll2 = null;
    target.tvDeliverPlace = null;
    target.ll3 = null;
  }
}
