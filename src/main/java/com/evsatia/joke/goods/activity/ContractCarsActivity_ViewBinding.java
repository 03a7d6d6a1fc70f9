/*
 * Finds the views of a contract screen under a root view and assigns them to fields of a
 * ContractCarsActivity, routing clicks on five of them to the activity's onViewClicked. The
 * constructor fills every field and attaches listeners. unbind later nulls the fields and removes
 * those listeners, and it throws if called a second time. Binding must run on the UI thread once
 * the layout has been inflated.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class ContractCarsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is what later
   * calls test to detect an already cleared binding.
   */
  private ContractCarsActivity target;

  /**
   * These five fields keep the clickable views as plain View so unbind can remove their listeners
   * even after the activity's typed fields have been set to null.
   */
  private View validityTimeView;

  private View bottomView;

  private View closeView;

  private View modifyView;

  private View confirmView;

  @UiThread
  public ContractCarsActivity_ViewBinding(ContractCarsActivity target) {
    // Lookups start at the window's decor view, so this form only works after the activity has set
    // its content view. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractCarsActivity_ViewBinding(final ContractCarsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name when the id is
    // absent under source or the found view is not of the requested class, so layout mismatches
    // surface while binding.
    target.tvContractCode = Utils.findRequiredViewAsType(source, R.id.tv_contract_code, "field 'tvContractCode'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tvYi'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWastageWeight = Utils.findRequiredViewAsType(source, R.id.tv_wastage_weight, "field 'tvWastageWeight'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.tvContainTax = Utils.findRequiredViewAsType(source, R.id.tv_contain_tax, "field 'tvContainTax'", TextView.class);
    target.tvYunfeiLower = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_lower, "field 'tvYunfeiLower'", TextView.class);
    target.tvYunfeiUpper = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_upper, "field 'tvYunfeiUpper'", TextView.class);
    target.tvSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_send_people, "field 'tvSendPeople'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    // The view is found untyped, cast into the activity's TextView field, and also kept in
    // validityTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_validity_time, "field 'tvValidityTime' and method 'onViewClicked'");
    target.tvValidityTime = Utils.castView(view, R.id.tv_validity_time, "field 'tvValidityTime'", TextView.class);
    validityTimeView = view;
    // DebouncingOnClickListener drops a click arriving before the previous debounced click is
    // re-enabled on the main thread, so rapid repeat taps call onViewClicked once. The same method
    // serves all five clickable views and receives the tapped one to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et_5, "field 'et5'", EditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et_6, "field 'et6'", EditText.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et_7, "field 'et7'", EditText.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et_8, "field 'et8'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom' and method 'onViewClicked'");
    target.ivBottom = Utils.castView(view, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsWeightDanwei = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight_danwei, "field 'tvGoodsWeightDanwei'", TextView.class);
  }

  /**
   * Subclasses overriding unbind get a lint warning if they skip super, because the clearing below
   * must still happen.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractCarsActivity target = this.target;
    // Calling unbind again throws here, because target was already cleared. The throw happens
    // before any field is touched, so a second call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view tree. Code that
    // reads them after unbind gets a NullPointerException instead of a stale view.
    target.tvContractCode = null;
    target.tvContractTime = null;
    target.tvJia = null;
    target.tvYi = null;
    target.tvGoodName = null;
    target.tvWeight = null;
    target.tvWastageWeight = null;
    target.tvGoodsPrice = null;
    target.tvSendTime = null;
    target.tvReceiveTime = null;
    target.tvDeliveryMethod = null;
    target.tvContainTax = null;
    target.tvYunfeiLower = null;
    target.tvYunfeiUpper = null;
    target.tvSendPeople = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvReceivePeople = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.tvValidityTime = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.et8 = null;
    target.ivBottom = null;
    target.ivClose = null;
    target.btnModify = null;
    target.btnConfirm = null;
    target.nestedScrollView = null;
    target.tvTitle = null;
    target.tvFreightPrice = null;
    target.tvGoodsWeight = null;
    target.tvGoodsWeightDanwei = null;

    // The listeners capture target, so they are removed to cut the reference from each view back
    // to the activity. The views come from the stored fields because the activity's own fields are
    // already null by this point.
    validityTimeView.setOnClickListener(null);
    validityTimeView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
