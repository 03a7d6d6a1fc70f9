/*
 * Binds PayActivity to its layout. Required lookups fill the activity's view fields. Clicks on the
 * back arrow, the three payment-method rows, the pay button and the agreement text all call
 * onViewClicked with the tapped view. The bank row is also stored in the activity's rlBankCheck
 * field, and unbind clears it with the rest. Construction must follow setContentView, and unbind
 * works only once.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the guard against unbinding twice.
   */
  private PayActivity target;
  /**
   * References to the six clickable views, kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View btnPayView;
  private View rlWeixinCheckView;
  private View tvUserAgreementView;
  private View rlAlipayCheckView;
  private View rlBankCheckView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Looks views up from the decor view of the activity's window, which only contains them after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the layout
    // lacks the id; castView checks the type next.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener swallows clicks that arrive while a previous click is still
    // pending, so a double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All click sources share one handler, which receives the tapped view.
        target.onViewClicked(v);
      }
    });
    // The views from here on are display views or layout containers, looked up and cast in one
    // step without listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llCarsExplain = Utils.findRequiredViewAsType(source, R.id.ll_cars_explain, "field 'llCarsExplain'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.tvGoodWeightDanwei = Utils.findRequiredViewAsType(source, R.id.tv_good_weight_danwei, "field 'tvGoodWeightDanwei'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvFreightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit, "field 'tvFreightUnit'", TextView.class);
    target.tvFreightUnitDanwei = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit_danwei, "field 'tvFreightUnitDanwei'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.llCancelPay = Utils.findRequiredViewAsType(source, R.id.ll_cancel_pay, "field 'llCancelPay'", LinearLayout.class);
    target.tvCancelFee = Utils.findRequiredViewAsType(source, R.id.tv_cancel_fee, "field 'tvCancelFee'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // Each payment row gets both a field and a listener; the row, not the radio button, is the
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_weixin_check, "field 'rlWeixinCheck' and method 'onViewClicked'");
    target.rlWeixinCheck = Utils.castView(view, R.id.rl_weixin_check, "field 'rlWeixinCheck'", RelativeLayout.class);
    rlWeixinCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay_check, "field 'rlAlipayCheck' and method 'onViewClicked'");
    target.rlAlipayCheck = Utils.castView(view, R.id.rl_alipay_check, "field 'rlAlipayCheck'", RelativeLayout.class);
    rlAlipayCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Radio buttons are bound as plain fields with no listeners.
    target.rbBankCheck = Utils.findRequiredViewAsType(source, R.id.rb_bank_check, "field 'rbBankCheck'", RadioButton.class);
    target.rbWeixinCheck = Utils.findRequiredViewAsType(source, R.id.rb_weixin_check, "field 'rbWeixinCheck'", RadioButton.class);
    target.rbAlipayCheck = Utils.findRequiredViewAsType(source, R.id.rb_alipay_check, "field 'rbAlipayCheck'", RadioButton.class);
    // Pay button: stored as a field and routed to the shared click handler.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the car payment binding, the bank row is also assigned to a field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_bank_check, "field 'rlBankCheck' and method 'onViewClicked'");
    target.rlBankCheck = Utils.castView(view, R.id.rl_bank_check, "field 'rlBankCheck'", RelativeLayout.class);
    rlBankCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivWeixinLogo = Utils.findRequiredViewAsType(source, R.id.iv_weixin_logo, "field 'ivWeixinLogo'", ImageView.class);
    target.ivAlipayLogo = Utils.findRequiredViewAsType(source, R.id.iv_alipay_logo, "field 'ivAlipayLogo'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // The agreement text is the last click source bound; its view is kept for unbind like the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of unbind use it, while
    // any later call fails the null check.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer points at the old
    // views.
    target.ivBack = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvFinish = null;
    target.ivMessage = null;
    target.ivVoice = null;
    target.ivRight = null;
    target.llPrice = null;
    target.llCarsExplain = null;
    target.tvWeight = null;
    target.tvGoodWeight = null;
    target.tvGoodWeightDanwei = null;
    target.tvUnitPrice = null;
    target.tvFreightUnit = null;
    target.tvFreightUnitDanwei = null;
    target.tvPrice = null;
    target.tvPayFee = null;
    target.llPay = null;
    target.llCancelPay = null;
    target.tvCancelFee = null;
    target.tvTotalFee = null;
    target.tvExplain = null;
    target.rlWeixinCheck = null;
    target.rlAlipayCheck = null;
    target.rbBankCheck = null;
    target.rbWeixinCheck = null;
    target.rbAlipayCheck = null;
    target.btnPay = null;
    target.rlBankCheck = null;
    target.tvAdd = null;
    target.tvBankName = null;
    target.ivBankLogo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ivWeixinLogo = null;
    target.ivAlipayLogo = null;
    target.tv3 = null;
    target.tvUserAgreement = null;

    // Listeners are removed and the view references dropped, since each listener captured target
    // and would otherwise keep the activity reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    rlWeixinCheckView.setOnClickListener(null);
    rlWeixinCheckView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    rlAlipayCheckView.setOnClickListener(null);
    rlAlipayCheckView = null;
    rlBankCheckView.setOnClickListener(null);
    rlBankCheckView = null;
  }
}
