/*
 * Wires AddCarActivity's views into its fields and routes clicks on nine of them to its
 * onViewClicked, then undoes all of this in unbind. The constructor looks up each id under a
 * source view and fails with the quoted field or method description if a view is absent or of the
 * wrong type. One debounced listener is shared by all the clickable views, which are kept in
 * clickViews so unbind can detach it. Unbind may run only once.
 */
package com.evsatia.joke.home.car_manage;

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

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private AddCarActivity target;
  /**
   * Every view given the shared click listener, kept so unbind can remove the listener from each
   * one.
   */
  private View[] clickViews;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Without a source view, the activity's decor view is searched, so setContentView must have
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, so the layout and the field types must match.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivXingshi = Utils.findRequiredViewAsType(source, R.id.iv_xingshi, "field 'ivXingshi'", ImageView.class);
    target.ivCheliangsuoyou0 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou0, "field 'ivCheliangsuoyou0'", ImageView.class);
    target.ivCheliangsuoyou1 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou1, "field 'ivCheliangsuoyou1'", ImageView.class);
    target.ivCheliangsuoyou2 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou2, "field 'ivCheliangsuoyou2'", ImageView.class);
    target.ivCheliangsuoyou3 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou3, "field 'ivCheliangsuoyou3'", ImageView.class);
    target.ivDaoluyunshu = Utils.findRequiredViewAsType(source, R.id.iv_daoluyunshu, "field 'ivDaoluyunshu'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llCheliangsuoyou0 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou0, "field 'llCheliangsuoyou0'", LinearLayout.class);
    target.llCheliangsuoyou1 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou1, "field 'llCheliangsuoyou1'", LinearLayout.class);
    target.llCheliangsuoyou2 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou2, "field 'llCheliangsuoyou2'", LinearLayout.class);
    target.llCheliangsuoyou3 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou3, "field 'llCheliangsuoyou3'", LinearLayout.class);
    target.tvCarError = Utils.findRequiredViewAsType(source, R.id.tv_car_error, "field 'tvCarError'", TextView.class);
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    // A single listener serves all nine views, and onViewClicked tells them apart by id. Because
    // it is debounced, rapid repeat clicks are dropped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // Some views, such as iv_xingshi and iv_back, are looked up again here for their click role.
    // et_input_address is an EditText, yet it also forwards taps to onViewClicked.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.iv_xingshi, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou0, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou1, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou2, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou3, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_daoluyunshu, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.et_input_address, "method 'onViewClicked'")};
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // Guards against unbinding twice; target is cleared first so this object no longer references
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, reading them in the activity gives null.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivXingshi = null;
    target.ivCheliangsuoyou0 = null;
    target.ivCheliangsuoyou1 = null;
    target.ivCheliangsuoyou2 = null;
    target.ivCheliangsuoyou3 = null;
    target.ivDaoluyunshu = null;
    target.btnSubmit = null;
    target.llInfo = null;
    target.llCheliangsuoyou0 = null;
    target.llCheliangsuoyou1 = null;
    target.llCheliangsuoyou2 = null;
    target.llCheliangsuoyou3 = null;
    target.tvCarError = null;
    target.tvAuthenticationState = null;
    target.etInputRealName = null;
    target.etInputAddress = null;
    target.etInputPhone = null;
    target.etWeight = null;

    // Listeners are removed before the array is dropped, so the views no longer call into the
    // activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
