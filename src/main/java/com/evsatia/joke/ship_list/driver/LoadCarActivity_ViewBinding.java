/*
 * Connects LoadCarActivity's annotated fields and click handler to the views of its content, and
 * later disconnects them. The constructor looks up each of the seventeen views by id, casts it and
 * assigns it to the matching activity field. The seven clickable views also get a debouncing
 * listener that forwards to onViewClicked, and they are kept here so unbind can detach them.
 * unbind may run once: it nulls every bound field on the activity, removes the listeners and drops
 * the retained views.
 */
package com.evsatia.joke.ship_list.driver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class LoadCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private LoadCarActivity target;

  /**
   * The clickable views are retained only so unbind can still reach them to remove their listeners
   * after the activity's fields are nulled.
   */
  private View viewIvBack;

  private View viewIvZhuanghuo;

  private View viewIvDeleteZhuanghuo;

  private View viewBtnSendConfirm;

  private View viewIvXiehuo;

  private View viewIvDeleteXiehuo;

  private View viewBtnReceiveConfirm;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  @UiThread
  public LoadCarActivity_ViewBinding(LoadCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadCarActivity_ViewBinding(final LoadCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so every listed id
    // must exist in the content view whichever panel is visible.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All seven
    // listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuanghuo, "field 'ivZhuanghuo' and method 'onViewClicked'");
    target.ivZhuanghuo = Utils.castView(view, R.id.iv_zhuanghuo, "field 'ivZhuanghuo'", ImageView.class);
    viewIvZhuanghuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_zhuanghuo, "field 'ivDeleteZhuanghuo' and method 'onViewClicked'");
    target.ivDeleteZhuanghuo = Utils.castView(view, R.id.iv_delete_zhuanghuo, "field 'ivDeleteZhuanghuo'", ImageView.class);
    viewIvDeleteZhuanghuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.evSendGoodsWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_goods_weight, "field 'evSendGoodsWeight'", EditText.class);
    target.evSendOutWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_out_weight, "field 'evSendOutWeight'", EditText.class);
    target.evSendRealWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_real_weight, "field 'evSendRealWeight'", EditText.class);
    target.tvDistributionWeight = Utils.findRequiredViewAsType(source, R.id.tv_distribution_weight, "field 'tvDistributionWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_confirm, "field 'btnSendConfirm' and method 'onViewClicked'");
    target.btnSendConfirm = Utils.castView(view, R.id.btn_send_confirm, "field 'btnSendConfirm'", Button.class);
    viewBtnSendConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xiehuo, "field 'ivXiehuo' and method 'onViewClicked'");
    target.ivXiehuo = Utils.castView(view, R.id.iv_xiehuo, "field 'ivXiehuo'", ImageView.class);
    viewIvXiehuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_xiehuo, "field 'ivDeleteXiehuo' and method 'onViewClicked'");
    target.ivDeleteXiehuo = Utils.castView(view, R.id.iv_delete_xiehuo, "field 'ivDeleteXiehuo'", ImageView.class);
    viewIvDeleteXiehuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etReceiveSuttleWeight = Utils.findRequiredViewAsType(source, R.id.et_receive_suttle_weight, "field 'etReceiveSuttleWeight'", EditText.class);
    target.etRealWastage = Utils.findRequiredViewAsType(source, R.id.et_real_wastage, "field 'etRealWastage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_receive_confirm, "field 'btnReceiveConfirm' and method 'onViewClicked'");
    target.btnReceiveConfirm = Utils.castView(view, R.id.btn_receive_confirm, "field 'btnReceiveConfirm'", Button.class);
    viewBtnReceiveConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadCarActivity target = this.target;
    // A second call fails instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivZhuanghuo = null;
    target.ivDeleteZhuanghuo = null;
    target.evSendGoodsWeight = null;
    target.evSendOutWeight = null;
    target.evSendRealWeight = null;
    target.tvDistributionWeight = null;
    target.btnSendConfirm = null;
    target.llSendInfo = null;
    target.ivXiehuo = null;
    target.ivDeleteXiehuo = null;
    target.etReceiveSuttleWeight = null;
    target.etRealWastage = null;
    target.btnReceiveConfirm = null;
    target.llReceiveInfo = null;

    // Removing each listener stops the retained views from calling back into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvZhuanghuo.setOnClickListener(null);
    viewIvZhuanghuo = null;
    viewIvDeleteZhuanghuo.setOnClickListener(null);
    viewIvDeleteZhuanghuo = null;
    viewBtnSendConfirm.setOnClickListener(null);
    viewBtnSendConfirm = null;
    viewIvXiehuo.setOnClickListener(null);
    viewIvXiehuo = null;
    viewIvDeleteXiehuo.setOnClickListener(null);
    viewIvDeleteXiehuo = null;
    viewBtnReceiveConfirm.setOnClickListener(null);
    viewBtnReceiveConfirm = null;
  }
}
