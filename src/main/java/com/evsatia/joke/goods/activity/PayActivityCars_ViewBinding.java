/*
 * Binds PayActivityCars to its layout. The constructor resolves every required id, stores the
 * views in the activity's fields, and sends clicks on the back arrow, the rl_weixin_check,
 * rl_alipay_check and rl_bank_check rows, the pay button and the user-agreement text to one
 * onViewClicked, which receives the tapped view. unbind clears those fields and the six listeners
 * in turn. The six private View fields keep the clickable views reachable for unbind.
 * rl_bank_check is held only there, since this binding stores it in no activity field.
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

public class PayActivityCars_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PayActivityCars target;
  /**
   * Each of these holds a clicked view only so unbind can detach its listener later.
   */
  private View btnPayView;
  private View tvUserAgreementView;
  private View ivBackView;
  private View rlAlipayCheckView;
  private View rlWeixinCheckView;
  private View rlBankCheckView;

  @UiThread
  public PayActivityCars_ViewBinding(PayActivityCars target) {
    // Uses the window's decor view as the root, so it must be called once setContentView has
    // installed the layout; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivityCars_ViewBinding(final PayActivityCars target, View source) {
    this.target = target;

    // view is reused for every lookup that also needs a listener; plain field lookups go through
    // findRequiredViewAsType instead.
    View view;
    // The description string only appears in the exception thrown when the id is missing from the
    // layout; castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into the same handler, passing itself so the handler can
        // tell which one was tapped.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call, with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // The payment-method rows are the click sources; the radio buttons bound below are separate
    // fields.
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
    // Bound as fields only; no listener is attached to the radio buttons.
    target.rbBankCheck = Utils.findRequiredViewAsType(source, R.id.rb_bank_check, "field 'rbBankCheck'", RadioButton.class);
    target.rbWeixinCheck = Utils.findRequiredViewAsType(source, R.id.rb_weixin_check, "field 'rbWeixinCheck'", RadioButton.class);
    target.rbAlipayCheck = Utils.findRequiredViewAsType(source, R.id.rb_alipay_check, "field 'rbAlipayCheck'", RadioButton.class);
    // btn_pay is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCancelPay = Utils.findRequiredViewAsType(source, R.id.ll_cancel_pay, "field 'llCancelPay'", LinearLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvCancelFee = Utils.findRequiredViewAsType(source, R.id.tv_cancel_fee, "field 'tvCancelFee'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.llCarsExplain = Utils.findRequiredViewAsType(source, R.id.ll_cars_explain, "field 'llCarsExplain'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvFreightUnit = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit, "field 'tvFreightUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAlipayLogo = Utils.findRequiredViewAsType(source, R.id.iv_alipay_logo, "field 'ivAlipayLogo'", ImageView.class);
    target.ivWeixinLogo = Utils.findRequiredViewAsType(source, R.id.iv_weixin_logo, "field 'ivWeixinLogo'", ImageView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvGoodWeightDanwei = Utils.findRequiredViewAsType(source, R.id.tv_good_weight_danwei, "field 'tvGoodWeightDanwei'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvFreightUnitDanwei = Utils.findRequiredViewAsType(source, R.id.tv_freight_unit_danwei, "field 'tvFreightUnitDanwei'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached for rl_bank_check; the activity gets no field for it, which is
    // why the message names just the method.
    view = Utils.findRequiredView(source, R.id.rl_bank_check, "method 'onViewClicked'");
    // Kept in rlBankCheckView so unbind can still remove this listener.
    rlBankCheckView = view;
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
    // Reading target into a local lets the field be cleared first, so a second unbind hits the
    // null check and throws.
    PayActivityCars target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding on to the old view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.ivRight = null;
    target.ivVoice = null;
    target.llRight = null;
    target.llPay = null;
    target.rlWeixinCheck = null;
    target.rlAlipayCheck = null;
    target.rbBankCheck = null;
    target.rbWeixinCheck = null;
    target.rbAlipayCheck = null;
    target.btnPay = null;
    target.llCancelPay = null;
    target.tvTotalFee = null;
    target.tvPayFee = null;
    target.tvCancelFee = null;
    target.tvFinish = null;
    target.tvExplain = null;
    target.llCarsExplain = null;
    target.tvWeight = null;
    target.tvGoodWeight = null;
    target.tvUnitPrice = null;
    target.tvFreightUnit = null;
    target.tvPrice = null;
    target.ivAlipayLogo = null;
    target.ivWeixinLogo = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.llPrice = null;
    target.tvGoodWeightDanwei = null;
    target.tvAdd = null;
    target.tvFreightUnitDanwei = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvUserAgreement = null;

    // Each anonymous listener captured target, so while a view kept one the activity stayed
    // reachable; removing them breaks that link.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAlipayCheckView.setOnClickListener(null);
    rlAlipayCheckView = null;
    rlWeixinCheckView.setOnClickListener(null);
    rlWeixinCheckView = null;
    rlBankCheckView.setOnClickListener(null);
    rlBankCheckView = null;
  }
}
