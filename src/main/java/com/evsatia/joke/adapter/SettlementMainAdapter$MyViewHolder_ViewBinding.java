/*
 * Fills each view field of a settlement-order card holder from the inflated item view by resource
 * id, and clears them all on unbind. Every one of the thirty lookups is required. A missing id, or
 * a view that can't be cast to the field's type, makes the constructor throw, so the card layout
 * must contain all of them. unbind nulls the same thirty fields and throws if it is called a
 * second time.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class SettlementMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null doubles as the marker that the bindings
   * are gone.
   */
  private SettlementMainAdapter.MyViewHolder target;

  @UiThread
  public SettlementMainAdapter$MyViewHolder_ViewBinding(SettlementMainAdapter.MyViewHolder target,
      View source) {
    // Stored before the lookups so unbind can later reach the same holder.
    this.target = target;

    // Each typed lookup finds the view by id and casts it to the given class. The quoted field
    // name appears only in the error message when either step fails.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ivColorfulLine = Utils.findRequiredViewAsType(source, R.id.iv_colorful_line, "field 'ivColorfulLine'", ImageView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tvWastage = Utils.findRequiredViewAsType(source, R.id.tv_wastage, "field 'tvWastage'", TextView.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvShixiao = Utils.findRequiredViewAsType(source, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
    target.llShixiao = Utils.findRequiredViewAsType(source, R.id.ll_shixiao, "field 'llShixiao'", LinearLayout.class);
    // line1 is a plain View field, so it uses the untyped lookup, which only checks that the id
    // exists.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", TextView.class);
    target.tvSendUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_unit_price, "field 'tvSendUnitPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    target.tvValidityTime2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_time2, "field 'tvValidityTime2'", TextView.class);
    target.llValidityTime = Utils.findRequiredViewAsType(source, R.id.ll_validity_time, "field 'llValidityTime'", LinearLayout.class);
    // The button is looked up like the text views. Its text, background and clickability are set
    // later by the adapter on every bind.
    target.btnStartAudit = Utils.findRequiredViewAsType(source, R.id.btn_start_audit, "field 'btnStartAudit'", Button.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementMainAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer references the holder even
    // partway through.
    this.target = null;

    // After this, the holder's view fields are all null and any later use of them by the adapter
    // would fail.
    target.tvBusinessName = null;
    target.tvGoodName = null;
    target.ll6 = null;
    target.tvSendDate = null;
    target.ll2 = null;
    target.ivColorfulLine = null;
    target.tvCarNumber = null;
    target.ll5 = null;
    target.tvGoodsPrice = null;
    target.ll10 = null;
    target.tvWastage = null;
    target.ll8 = null;
    target.tvSendAddress = null;
    target.ll3 = null;
    target.tvReceiveAddress = null;
    target.ll4 = null;
    target.tvShixiao = null;
    target.llShixiao = null;
    target.line1 = null;
    target.tvReceiveWeight = null;
    target.tvSendUnitPrice = null;
    target.tvFreight = null;
    target.llReceiveInfo = null;
    target.tvValidityTime2 = null;
    target.llValidityTime = null;
    target.btnStartAudit = null;
    target.llBottomButton = null;
    target.llCard = null;
    target.tvOpenAccount = null;
    target.tvCardNumber = null;
  }
}
