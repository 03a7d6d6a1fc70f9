/*
 * Binds the view fields of DeliveryGoodDetailDriverActivity by id under a root view. It then finds
 * the views listed in one id table and gives each its own debouncing listener, which forwards the
 * clicked view to onViewClicked. The clickable views are kept in an array that mirrors the id
 * table. unbind() walks that array to remove the listeners, after it has nulled the target and
 * every field. The constructor needs each id present with its declared type, and unbind() may run
 * only once.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DeliveryGoodDetailDriverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Each listener captures its own final copy of it, so clearing this field
   * alone would not release the activity from the views.
   */
  private DeliveryGoodDetailDriverActivity target;

  /**
   * Views that received a click listener, where index i matches clickIds[i]. It holds views only
   * between construction and unbind(), which uses it to remove those listeners.
   */
  private View[] clickViews;

  /**
   * Searches the whole window, because the root passed on is the activity window's decor view.
   */
  @UiThread
  public DeliveryGoodDetailDriverActivity_ViewBinding(DeliveryGoodDetailDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryGoodDetailDriverActivity_ViewBinding(final DeliveryGoodDetailDriverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is not
    // found or the view has another type, so binding stops at the first mismatch.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvYunfeiJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_jiesuan, "field 'tvYunfeiJiesuan'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvSendPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_send_principal, "field 'tvSendPrincipal'", TextView.class);
    target.tvReceivePrincipal = Utils.findRequiredViewAsType(source, R.id.tv_receive_principal, "field 'tvReceivePrincipal'", TextView.class);
    target.tvQiangdan = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan, "field 'tvQiangdan'", TextView.class);
    target.tvQiangdanType = Utils.findRequiredViewAsType(source, R.id.tv_qiangdan_type, "field 'tvQiangdanType'", TextView.class);
    target.tvValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'tvValidate'", TextView.class);
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_number, "field 'tvSendNumber'", TextView.class);
    target.llSendPeople = Utils.findRequiredViewAsType(source, R.id.ll_send_people, "field 'llSendPeople'", LinearLayout.class);
    target.llReceivePeople = Utils.findRequiredViewAsType(source, R.id.ll_receive_people, "field 'llReceivePeople'", LinearLayout.class);
    target.llSendResponsible = Utils.findRequiredViewAsType(source, R.id.ll_send_responsible, "field 'llSendResponsible'", LinearLayout.class);
    target.llReceptionResponsible = Utils.findRequiredViewAsType(source, R.id.ll_reception_responsible, "field 'llReceptionResponsible'", LinearLayout.class);
    target.llSendAddress = Utils.findRequiredViewAsType(source, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.llReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvLookCarrier = Utils.findRequiredViewAsType(source, R.id.tv_look_carrier, "field 'tvLookCarrier'", TextView.class);
    // flMask is declared a RelativeLayout, so the layout's fl_mask view must be one, or the type
    // check throws here.
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Thirteen ids in one table. A view gets a click listener only if its id is listed here, so a
    // new clickable view needs its id added here before onViewClicked receives its clicks.
    int[] clickIds = {R.id.iv_back, R.id.tv_share, R.id.iv_invite, R.id.ll_send_address, R.id.ll_receive_address, R.id.ll_send_people, R.id.ll_receive_people, R.id.ll_send_responsible, R.id.ll_reception_responsible, R.id.tv_look_carrier, R.id.tv_qiangdan_type, R.id.iv_close, R.id.tv_finish};
    // Sized from the table, so unbind() detaches exactly the listeners set in this loop.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // Throws IllegalStateException, as the field lookups do, if the id is missing from the root.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      // A new listener per view, each passing on the clicked view, so onViewClicked tells the
      // sources apart by id. After one click, DebouncingOnClickListener ignores further clicks
      // until a runnable it posts to the main thread has run.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  /**
   * Must follow the constructor exactly once; the guard below makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliveryGoodDetailDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here, before the fields, is what makes the guard trip on any later call.
    this.target = null;

    // Drops the activity's references to all 48 views bound in the constructor.
    target.ivBack = null;
    target.tvShare = null;
    target.tvTitle = null;
    target.ivInvite = null;
    target.ivRight = null;
    target.tvPublishTime = null;
    target.llRight = null;
    target.rvData = null;
    target.tvGoodName = null;
    target.tvGoodWeight = null;
    target.tvGoodPrice = null;
    target.tvNormalWastage = null;
    target.ll1 = null;
    target.tvSendDate = null;
    target.tvReceiveDate = null;
    target.ll2 = null;
    target.tvSendPeople = null;
    target.tvReceivePeople = null;
    target.ll3 = null;
    target.tvGoodTitle = null;
    target.tvGoodFee = null;
    target.tvPaymentMethod = null;
    target.tvMark = null;
    target.tvYunfeiJiesuan = null;
    target.tvDeliveryMethod = null;
    target.ll4 = null;
    target.tvSendPrincipal = null;
    target.tvReceivePrincipal = null;
    target.tvQiangdan = null;
    target.tvQiangdanType = null;
    target.tvValidate = null;
    target.tvSendNumber = null;
    target.llSendPeople = null;
    target.llReceivePeople = null;
    target.llSendResponsible = null;
    target.llReceptionResponsible = null;
    target.llSendAddress = null;
    target.tvSendAddress = null;
    target.llReceiveAddress = null;
    target.tvReceiveAddress = null;
    target.tvLookCarrier = null;
    target.flMask = null;
    target.ivClose = null;
    target.ll6 = null;
    target.tvFinish = null;
    target.ivMessage = null;
    target.ivVoice = null;
    target.tvAdd = null;
    // clickViews holds views only between the constructor and this call, so the loop depends on
    // the guard above. Removing each listener drops that view's path back to the activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
