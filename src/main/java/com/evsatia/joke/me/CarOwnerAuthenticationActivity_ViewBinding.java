/*
 * Binds 32 views of CarOwnerAuthenticationActivity's layout to its fields and routes clicks from
 * 16 of them to one shared onViewClicked handler. Every field lookup runs before any listener is
 * attached, so a missing id stops binding before a single click is wired. Views that have both a
 * field and a click are looked up twice, once for each role. The click set lives in clickViews so
 * unbind can detach each listener after clearing all 32 fields, and unbind works only once.
 */
package com.evsatia.joke.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class CarOwnerAuthenticationActivity_ViewBinding implements Unbinder {
  private CarOwnerAuthenticationActivity target;
  private View[] clickViews;

  @UiThread
  public CarOwnerAuthenticationActivity_ViewBinding(CarOwnerAuthenticationActivity target) {
    // The one-argument form searches the window's decor view, so it must follow setContentView;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerAuthenticationActivity_ViewBinding(final CarOwnerAuthenticationActivity target, View source) {
    // target is final so the anonymous listener below can call it. The listener reads this
    // parameter, not the field, so clearing the field in unbind does not by itself stop callbacks;
    // that is why the listeners are also removed.
    this.target = target;
    // Each findRequiredViewAsType both finds and casts. An absent id, or a view of another class,
    // throws IllegalStateException naming the field, so the description strings only feed that
    // error text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
    target.btnGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputVerification = Utils.findRequiredViewAsType(source, R.id.et_input_verification, "field 'etInputVerification'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
    // The four iv/ll pairs with suffixes 0 to 3 are bound one by one. Adding a fifth needs a new
    // line here, a new line in unbind and, if it is clickable, a new entry in clickViews.
    target.ivCheliangsuoyou0 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou0, "field 'ivCheliangsuoyou0'", ImageView.class);
    target.llCheliangsuoyou0 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou0, "field 'llCheliangsuoyou0'", LinearLayout.class);
    target.ivCheliangsuoyou1 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou1, "field 'ivCheliangsuoyou1'", ImageView.class);
    target.llCheliangsuoyou1 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou1, "field 'llCheliangsuoyou1'", LinearLayout.class);
    target.ivCheliangsuoyou2 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou2, "field 'ivCheliangsuoyou2'", ImageView.class);
    target.llCheliangsuoyou2 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou2, "field 'llCheliangsuoyou2'", LinearLayout.class);
    target.ivCheliangsuoyou3 = Utils.findRequiredViewAsType(source, R.id.iv_cheliangsuoyou3, "field 'ivCheliangsuoyou3'", ImageView.class);
    target.llCheliangsuoyou3 = Utils.findRequiredViewAsType(source, R.id.ll_cheliangsuoyou3, "field 'llCheliangsuoyou3'", LinearLayout.class);
    // etInputAddress is filled from the id tv_current_address and cast to TextView, so changing
    // the id here changes which view the activity edits through that field.
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'etInputAddress'", TextView.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.ivFrontId = Utils.findRequiredViewAsType(source, R.id.iv_front_id, "field 'ivFrontId'", ImageView.class);
    target.ivFrontPhoto = Utils.findRequiredViewAsType(source, R.id.iv_front_photo, "field 'ivFrontPhoto'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvNameError = Utils.findRequiredViewAsType(source, R.id.tv_name_error, "field 'tvNameError'", TextView.class);
    target.tvBirthdayError = Utils.findRequiredViewAsType(source, R.id.tv_birthday_error, "field 'tvBirthdayError'", TextView.class);
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // One listener instance serves every clickable view, so onViewClicked must tell them apart by
    // v.getId(). The debouncing base class drops a click that arrives too soon after another.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // 16 entries, and the handler does not depend on their order. Each lookup here throws like
    // those above, so every id must be present in the layout.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.btn_get_verification_code, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.rb_man, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.rb_woman, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_birthday, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou0, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou1, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou2, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_cheliangsuoyou3, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_current_address, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_front_id, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_front_photo, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'")};
    // Listeners are attached only after the whole array is built, so a failing lookup leaves no
    // view wired.
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views; code that reads them
    // after unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llVerification = null;
    target.btnGetVerificationCode = null;
    target.etInputPhone = null;
    target.etInputVerification = null;
    target.btnSubmit = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.etIdentificationNumber = null;
    target.ivCheliangsuoyou0 = null;
    target.llCheliangsuoyou0 = null;
    target.ivCheliangsuoyou1 = null;
    target.llCheliangsuoyou1 = null;
    target.ivCheliangsuoyou2 = null;
    target.llCheliangsuoyou2 = null;
    target.ivCheliangsuoyou3 = null;
    target.llCheliangsuoyou3 = null;
    target.etInputAddress = null;
    target.etInputRealName = null;
    target.ivFrontId = null;
    target.ivFrontPhoto = null;
    target.llInfo = null;
    target.tvNameError = null;
    target.tvBirthdayError = null;
    target.tvAuthenticationState = null;
    target.llRight = null;

    // Detaching each listener releases the views' hold on the anonymous listener, which captured
    // target. Dropping the array then releases the views themselves.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
