/*
 * Binds ModifyPayActivity's fourteen view fields to views found by id under a source view and
 * routes clicks from four of them to the activity's onClick through debouncing listeners. The four
 * clickable ids are the same set the activity lists in its @OnClick annotation. Each clickable
 * view is also stored here so unbind can remove its listener after the target fields are cleared.
 * unbind drops the target first, so any later call throws.
 */
package com.evsatia.joke.me.wallet;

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
import com.evsatia.joke.widget.password.PasswordKeyboard;

public class ModifyPayActivity_ViewBinding implements Unbinder {
	private ModifyPayActivity target;

	/**
	 * Held apart from the target field so unbind can still reach the view after target.ivBack has
	 * been nulled.
	 */
	private View viewIvBack;

	private View viewBtnGetVerificationCode;

	private View viewBtnSubmit;

	private View viewTvUsePay;

	@UiThread
	public ModifyPayActivity_ViewBinding(ModifyPayActivity target) {
		// The decor view is the search root, so binding must follow setContentView, as
		// ModifyPayActivity does in onCreate.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModifyPayActivity_ViewBinding(final ModifyPayActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		viewIvBack = view;
		// DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
		// double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.etIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.et_identification_number, "field 'etIdentificationNumber'", EditText.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.etInputVerification = Utils.findRequiredViewAsType(source, R.id.et_input_verification, "field 'etInputVerification'", EditText.class);
		// Since this listener always forwards clicks, the activity's setClickable(false) is what
		// blocks the code button during the countdown.
		view = Utils.findRequiredView(source, R.id.btn_get_verification_code, "field 'btnGetVerificationCode' and method 'onClick'");
		target.btnGetVerificationCode = Utils.castView(view, R.id.btn_get_verification_code, "field 'btnGetVerificationCode'", Button.class);
		viewBtnGetVerificationCode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
		target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		viewBtnSubmit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_use_pay, "field 'tvUsePay' and method 'onClick'");
		target.tvUsePay = Utils.castView(view, R.id.tv_use_pay, "field 'tvUsePay'", TextView.class);
		viewTvUsePay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
		target.et6Pwd = Utils.findRequiredViewAsType(source, R.id.et_6_pwd, "field 'et6Pwd'", EditText.class);
		target.et6Again = Utils.findRequiredViewAsType(source, R.id.et_6_again, "field 'et6Again'", EditText.class);
		// The view at this id must be a PasswordKeyboard, or the cast check fails with an error
		// naming the field.
		target.passwordKeyboard = Utils.findRequiredViewAsType(source, R.id.password_keyboard, "field 'passwordKeyboard'", PasswordKeyboard.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ModifyPayActivity target = this.target;
		// A second unbind throws here before any field is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
		target.rlTitle = null;
		target.etIdentificationNumber = null;
		target.tvPhone = null;
		target.etInputVerification = null;
		target.btnGetVerificationCode = null;
		target.llVerification = null;
		target.btnSubmit = null;
		target.tvUsePay = null;
		target.tvPhoneTitle = null;
		target.et6Pwd = null;
		target.et6Again = null;
		target.passwordKeyboard = null;

		// Listeners are detached through the views kept in this class, since the target fields
		// were already nulled above.
		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
		viewBtnGetVerificationCode.setOnClickListener(null);
		viewBtnGetVerificationCode = null;
		viewBtnSubmit.setOnClickListener(null);
		viewBtnSubmit = null;
		viewTvUsePay.setOnClickListener(null);
		viewTvUsePay = null;
	}
}
