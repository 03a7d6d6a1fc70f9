/*
 * Looks up the views of a WaybillActivity screen by resource id, stores them in the activity's
 * fields and sends clicks from twelve of them to the activity's single onViewClicked method. The
 * constructor searches under a root view, casts each match to the widget type the field expects
 * and assigns it to the target. For each clickable view it also keeps the view in a private field
 * and installs a click-filtering listener. unbind undoes this by clearing the target, nulling
 * every assigned field and removing each stored listener, so it must follow construction and may
 * run only once per instance.
 */
package com.evsatia.joke.ship_list.driver;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class WaybillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private WaybillActivity target;

  /**
   * This and the other view* fields keep the clickable views only so that unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View viewIvBack;

  private View viewLlSendAddress;

  private View viewLlReceiveAddress;

  private View viewLlSendPeople;

  private View viewLlSendPrincipal;

  private View viewLlReceivePeople;

  private View viewLlReceivePrincipal;

  private View viewIvLoadList;

  private View viewIvUnloadList;

  private View viewBtnConfirm;

  private View viewBtnNo;

  private View viewBtnYes;

  /**
   * Convenience constructor for an activity whose layout is already set.
   */
  @UiThread
  public WaybillActivity_ViewBinding(WaybillActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // whole window; if the content view is not yet set, the first required lookup fails with an
    // exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and click handler in one pass; source is any view whose subtree holds all
   * the listed ids.
   */
  @UiThread
  public WaybillActivity_ViewBinding(final WaybillActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that it can be cast, remembered and given a listener in
    // turn.
    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws with the same kind of message if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters clicks that follow too quickly before calling doClick. The
    // anonymous class captures target, which is why unbind later detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler passes the clicked view through unchanged, so onViewClicked must tell the
        // twelve sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a private
    // field, since unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    // Address rows are clickable as whole rows; the matching text view is bound separately just
    // before each one.
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    viewLlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_address, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    viewLlReceiveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDeliverName = Utils.findRequiredViewAsType(source, R.id.tv_deliver_name, "field 'tvDeliverName'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    // Container rows such as this one are bound without handlers.
    target.llGoodsWeight = Utils.findRequiredViewAsType(source, R.id.ll_goods_weight, "field 'llGoodsWeight'", LinearLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvDistributeWeight = Utils.findRequiredViewAsType(source, R.id.tv_distribute_weight, "field 'tvDistributeWeight'", TextView.class);
    target.llDistributeWeight = Utils.findRequiredViewAsType(source, R.id.ll_distribute_weight, "field 'llDistributeWeight'", LinearLayout.class);
    target.tvYunfeiJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_jiesuan, "field 'tvYunfeiJiesuan'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    // Sender, receiver and principal rows follow the same pattern as the address rows: each text
    // view is bound first, then its clickable container.
    view = Utils.findRequiredView(source, R.id.ll_send_people, "field 'llSendPeople' and method 'onViewClicked'");
    target.llSendPeople = Utils.castView(view, R.id.ll_send_people, "field 'llSendPeople'", LinearLayout.class);
    viewLlSendPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_send_principal, "field 'tvSendPrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_principal, "field 'llSendPrincipal' and method 'onViewClicked'");
    target.llSendPrincipal = Utils.castView(view, R.id.ll_send_principal, "field 'llSendPrincipal'", LinearLayout.class);
    viewLlSendPrincipal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_people, "field 'llReceivePeople' and method 'onViewClicked'");
    target.llReceivePeople = Utils.castView(view, R.id.ll_receive_people, "field 'llReceivePeople'", LinearLayout.class);
    viewLlReceivePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_receive_principal, "field 'tvReceivePrincipal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_principal, "field 'llReceivePrincipal' and method 'onViewClicked'");
    target.llReceivePrincipal = Utils.castView(view, R.id.ll_receive_principal, "field 'llReceivePrincipal'", LinearLayout.class);
    viewLlReceivePrincipal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvRoughWeigh = Utils.findRequiredViewAsType(source, R.id.tv_rough_weigh, "field 'tvRoughWeigh'", TextView.class);
    target.tvTareWeigh = Utils.findRequiredViewAsType(source, R.id.tv_tare_weigh, "field 'tvTareWeigh'", TextView.class);
    target.tvNetWeigh = Utils.findRequiredViewAsType(source, R.id.tv_net_weigh, "field 'tvNetWeigh'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    // The load-list image sits inside the send-info block bound afterward; it gets its own
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_load_list, "field 'ivLoadList' and method 'onViewClicked'");
    target.ivLoadList = Utils.castView(view, R.id.iv_load_list, "field 'ivLoadList'", ImageView.class);
    viewIvLoadList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvReceiveNetWeigh = Utils.findRequiredViewAsType(source, R.id.tv_receive_net_weigh, "field 'tvReceiveNetWeigh'", TextView.class);
    target.tvRealWeigh = Utils.findRequiredViewAsType(source, R.id.tv_real_weigh, "field 'tvRealWeigh'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    // The unload-list image mirrors the load-list image for the receiving side.
    view = Utils.findRequiredView(source, R.id.iv_unload_list, "field 'ivUnloadList' and method 'onViewClicked'");
    target.ivUnloadList = Utils.castView(view, R.id.iv_unload_list, "field 'ivUnloadList'", ImageView.class);
    viewIvUnloadList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Account, name and bank rows each bind both the text and its container, with no click
    // handling.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    // btnConfirm must be a Button in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The frame around the confirm button is bound separately and takes no clicks.
    target.flConfirm = Utils.findRequiredViewAsType(source, R.id.fl_confirm, "field 'flConfirm'", FrameLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // btnNo and btnYes are cast only to TextView, so any TextView subclass in the layout, Button
    // included, passes the check.
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", TextView.class);
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", TextView.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups have no handlers; a missing id here still aborts the constructor after
    // all earlier fields were set.
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
  }

  /**
   * Releases the views held by the activity and by this object; a second call on the same instance
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so that the field can be cleared before the activity's fields
    // are nulled.
    WaybillActivity target = this.target;
    // A null target means unbind has already run, and failing here stops a double release from
    // going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means that any later call, even one made after a partial failure
    // below, is rejected by the check above.
    this.target = null;

    // Each field assigned in the constructor is set back to null, so the activity holds no views
    // from this layout afterward.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvState = null;
    target.rlStatus = null;
    target.tvGoodFee = null;
    target.tvNormalWastage = null;
    target.tvSendAddress = null;
    target.llSendAddress = null;
    target.tvReceiveAddress = null;
    target.llReceiveAddress = null;
    target.tvOrderNumber = null;
    target.tvDeliverName = null;
    target.tvGoodName = null;
    target.tvGood = null;
    target.tvGoodWeight = null;
    target.llGoodsWeight = null;
    target.tvGoodsPrice = null;
    target.tvDistributeWeight = null;
    target.llDistributeWeight = null;
    target.tvYunfeiJiesuan = null;
    target.tvDeliveryMethod = null;
    target.tvSendDate = null;
    target.tvReceiveDate = null;
    target.tvSendPeople = null;
    target.llSendPeople = null;
    target.tvSendPrincipal = null;
    target.llSendPrincipal = null;
    target.tvReceivePeople = null;
    target.llReceivePeople = null;
    target.tvReceivePrincipal = null;
    target.llReceivePrincipal = null;
    target.tvMark = null;
    target.tvRoughWeigh = null;
    target.tvTareWeigh = null;
    target.tvNetWeigh = null;
    target.tvSendTime = null;
    target.ivLoadList = null;
    target.llSendInfo = null;
    target.tvReceiveNetWeigh = null;
    target.tvRealWeigh = null;
    target.tvReceiveTime = null;
    target.ivUnloadList = null;
    target.tvAccount = null;
    target.llAccount = null;
    target.tvName = null;
    target.llName = null;
    target.tvBank = null;
    target.llBank = null;
    target.llReceiveInfo = null;
    target.btnConfirm = null;
    target.flConfirm = null;
    target.tvVersion = null;
    target.tvContent = null;
    target.btnNo = null;
    target.btnYes = null;
    target.llBottomButton = null;
    // rlMask is the last field assigned by the constructor and the last one nulled here.
    target.rlMask = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the activity; only then is the stored view released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    // The same detach-then-null step repeats for each view that received a listener, in the order
    // the constructor installed them.
    viewLlSendAddress.setOnClickListener(null);
    viewLlSendAddress = null;
    viewLlReceiveAddress.setOnClickListener(null);
    viewLlReceiveAddress = null;
    viewLlSendPeople.setOnClickListener(null);
    viewLlSendPeople = null;
    viewLlSendPrincipal.setOnClickListener(null);
    viewLlSendPrincipal = null;
    viewLlReceivePeople.setOnClickListener(null);
    viewLlReceivePeople = null;
    viewLlReceivePrincipal.setOnClickListener(null);
    viewLlReceivePrincipal = null;
    viewIvLoadList.setOnClickListener(null);
    viewIvLoadList = null;
    viewIvUnloadList.setOnClickListener(null);
    viewIvUnloadList = null;
    // The confirm button's listener is removed here; the three buttons come last, as they did in
    // the constructor.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
    // After this line no listener from this object remains on any view, and no view is held by
    // this object.
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
  }
}
