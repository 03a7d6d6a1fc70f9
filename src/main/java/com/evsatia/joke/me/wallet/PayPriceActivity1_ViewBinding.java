/*
 * Looks up PayPriceActivity1's six bound views in one pass when the activity binds. Taps on the
 * back icon and the pay button go to onViewClicked through debouncing listeners. unbind reverses
 * this only once: it nulls the activity's fields, removes both listeners and refuses a second
 * call.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;

public class PayPriceActivity1_ViewBinding implements Unbinder {
  private PayPriceActivity1 target;
  private View ivBackView;
  private View btnPayView;

  @UiThread
  public PayPriceActivity1_ViewBinding(PayPriceActivity1 target) {
    // The decor view covers the whole window, so the ids are found wherever setContentView placed
    // them.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPriceActivity1_ViewBinding(final PayPriceActivity1 target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYuguMoney = Utils.findRequiredViewAsType(source, R.id.tv_yugu_money, "field 'tvYuguMoney'", TextView.class);
    target.tvYifuMoney = Utils.findRequiredViewAsType(source, R.id.tv_yifu_money, "field 'tvYifuMoney'", TextView.class);
    target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
    target.tvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tvDifference'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    // Kept for unbind, which needs the view after target.btnPay has been nulled.
    btnPayView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // quick double tap on pay doesn't open two payment screens.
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
    PayPriceActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.ivBack = null;
    target.tvYuguMoney = null;
    target.tvYifuMoney = null;
    target.tvJiesuanMoney = null;
    target.tvDifference = null;
    target.btnPay = null;

    // The anonymous listeners hold the activity, so they are detached along with the field
    // references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
