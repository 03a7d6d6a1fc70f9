/*
 * Binds TransactionDetailActivity's fields to views found by id under a root view and wires four
 * of them to the activity's onClick. Each clickable view is also kept in its own field, so unbind
 * can null the activity's fields and still remove the listeners it set. The constructor must run
 * after the layout is set. unbind may be called only once; a second call throws.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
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

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  /**
   * These four hold the clickable views so unbind can detach their listeners after the activity's
   * own fields are nulled.
   */
  private View ivBackView;

  private View tvContractnumberView;

  private View tvDownloadView;

  private View ivDianzihuidanView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Without a root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView and fails with the field description on a
    // mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener passes a click to doClick and ignores further clicks until it
    // re-enables, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so each listener holds a reference to the
        // activity until unbind removes it.
        target.onClick(v);
      }
    });
    // Views without a click handler are only looked up and type-checked.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvGetMoneyPerson = Utils.findRequiredViewAsType(source, R.id.tv_get_money_person, "field 'tvGetMoneyPerson'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    // The contract number view is handled like the back button: found, cast, stored and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_contractnumber, "field 'tvContractnumber' and method 'onClick'");
    target.tvContractnumber = Utils.castView(view, R.id.tv_contractnumber, "field 'tvContractnumber'", TextView.class);
    tvContractnumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGetMoneyAccountName = Utils.findRequiredViewAsType(source, R.id.tv_get_money_account_name, "field 'tvGetMoneyAccountName'", TextView.class);
    target.tvGetMoneyAccount = Utils.findRequiredViewAsType(source, R.id.tv_get_money_account, "field 'tvGetMoneyAccount'", TextView.class);
    target.tvGetMoneyPersonName = Utils.findRequiredViewAsType(source, R.id.tv_get_money_person_name, "field 'tvGetMoneyPersonName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dianzihuidan, "field 'ivDianzihuidan' and method 'onClick'");
    target.ivDianzihuidan = Utils.castView(view, R.id.iv_dianzihuidan, "field 'ivDianzihuidan'", ImageView.class);
    ivDianzihuidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDianzi = Utils.findRequiredViewAsType(source, R.id.ll_dianzi, "field 'llDianzi'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.ivRight = null;
    target.tvProductName = null;
    target.tvTypeName = null;
    target.tvAmount = null;
    target.tvGetMoneyPerson = null;
    target.tvAddTime = null;
    target.tvContractnumber = null;
    target.tvGetMoneyAccountName = null;
    target.tvGetMoneyAccount = null;
    target.tvGetMoneyPersonName = null;
    target.rlTitle = null;
    target.tvDownload = null;
    target.ivDianzihuidan = null;
    target.llDianzi = null;
    target.llContent = null;

    // Listeners are removed through the kept views, not the activity fields, because those were
    // nulled just above; this ends the listeners' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvContractnumberView.setOnClickListener(null);
    tvContractnumberView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    ivDianzihuidanView.setOnClickListener(null);
    ivDianzihuidanView = null;
  }
}
