/*
 * Connects each view field of an adapter row holder to its widget in the inflated row, and later
 * releases those references. The constructor looks up every field by resource id inside the given
 * row view and stores the result on the holder. Unbind clears the same fields and drops the stored
 * holder. The two lists must name the same fields. Unbind may run only once per binding, because a
 * second call finds no stored holder and throws.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Implements ButterKnife's Unbinder contract, so this object is the handle that releases the row's
 * views after binding.
 */
public class OriginalMessageAuditAdapter2$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It stays set until unbind runs, so it also serves as the
   * flag that the bindings are still live.
   */
  private OriginalMessageAuditAdapter2.MyViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches only inside source, so the ids must belong to
   * the row layout. A missing id, or a view of a different class, stops construction with an
   * exception whose message names the field from the quoted description string.
   */
  @UiThread
  public OriginalMessageAuditAdapter2$MyViewHolder_ViewBinding(
      OriginalMessageAuditAdapter2.MyViewHolder target, View source) {
    this.target = target;

    // Each line here is independent of the others, so a new holder field needs only its own lookup
    // line here and a matching clear line in unbind.
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    // tvPayed is looked up as an ImageView, matching its declared type in the holder, so the row
    // layout must hold an ImageView under that id.
    target.tvPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'tvPayed'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ivColorfulLine = Utils.findRequiredViewAsType(source, R.id.iv_colorful_line, "field 'ivColorfulLine'", ImageView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvSendUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_unit_price, "field 'tvSendUnitPrice'", TextView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.tvWastage = Utils.findRequiredViewAsType(source, R.id.tv_wastage, "field 'tvWastage'", TextView.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
    target.tvSendWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_weight, "field 'tvSendWeight'", TextView.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tvShixiao = Utils.findRequiredViewAsType(source, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
    target.llShixiao = Utils.findRequiredViewAsType(source, R.id.ll_shixiao, "field 'llShixiao'", LinearLayout.class);
    // line1 is looked up without a type check because the holder declares it as a plain View, so
    // any widget under that id is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.tvReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_receive_weight, "field 'tvReceiveWeight'", TextView.class);
    target.tvWastageWeight = Utils.findRequiredViewAsType(source, R.id.tv_wastage_weight, "field 'tvWastageWeight'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    target.tvValidityTime2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_time2, "field 'tvValidityTime2'", TextView.class);
    target.llValidityTime = Utils.findRequiredViewAsType(source, R.id.ll_validity_time, "field 'llValidityTime'", LinearLayout.class);
    target.btnStartAudit = Utils.findRequiredViewAsType(source, R.id.btn_start_audit, "field 'btnStartAudit'", Button.class);
    target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any override in a subclass to call this method, so the view fields below
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OriginalMessageAuditAdapter2.MyViewHolder target = this.target;
    // Reading into a local first lets this guard catch a second call. After the first call the
    // stored holder is null, so this throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so this binding no longer
    // keeps the holder reachable.
    this.target = null;

    // Clearing every view field lets the row's views be collected even if the holder outlives
    // them. After this, any code that reads these fields gets null, so unbind must come after the
    // last use of the row.
    target.tvBusinessName = null;
    target.ll1 = null;
    target.tvSendDate = null;
    target.ll2 = null;
    target.tvGoodName = null;
    target.tvOpenAccount = null;
    target.tvCardNumber = null;
    target.tvName = null;
    target.ll6 = null;
    target.tvPayed = null;
    target.ivQrcode = null;
    target.ivColorfulLine = null;
    target.tvCarNumber = null;
    target.ll5 = null;
    target.tvSendUnitPrice = null;
    target.ll7 = null;
    target.tvWastage = null;
    target.ll8 = null;
    target.tvSendWeight = null;
    target.ll9 = null;
    target.tvGoodsPrice = null;
    target.ll10 = null;
    target.tvGoodTotalMoney = null;
    target.ll11 = null;
    target.llName = null;
    target.tvSendAddress = null;
    target.ll3 = null;
    target.tvReceiveAddress = null;
    target.ll4 = null;
    target.tvShixiao = null;
    target.llShixiao = null;
    target.line1 = null;
    target.tvReceiveWeight = null;
    target.tvWastageWeight = null;
    target.tvFreight = null;
    target.llReceiveInfo = null;
    target.tvValidityTime2 = null;
    target.llValidityTime = null;
    target.btnStartAudit = null;
    target.llBottomButton = null;
    target.llCard = null;
    target.rlTitle = null;
  }
}
