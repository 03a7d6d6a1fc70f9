/*
 * Looks up the twenty-three views of an AuditCarListAdapter.MyViewHolder row by id and stores each
 * one in the matching holder field, then clears them all on unbind. The constructor runs once per
 * holder. unbind may run only once, because it nulls target and throws if it is called again.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class AuditCarListAdapter$MyViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind. A null value means the bindings were already
	 * cleared.
	 */
	private AuditCarListAdapter.MyViewHolder target;

	@UiThread
	public AuditCarListAdapter$MyViewHolder_ViewBinding(AuditCarListAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Each lookup is required: if the item_audit_car layout lacks the id, or the view has
		// another type, binding fails and the quoted field name is used in the error message.
		target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
		target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
		target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
		target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
		target.tvSendWeight = Utils.findRequiredViewAsType(source, R.id.tv_send_weight, "field 'tvSendWeight'", TextView.class);
		target.tvPaiDan = Utils.findRequiredViewAsType(source, R.id.tv_pai_dan, "field 'tvPaiDan'", TextView.class);
		target.tvSendUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_unit_price, "field 'tvSendUnitPrice'", TextView.class);
		target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
		target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
		target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
		target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
		target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
		target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
		target.tvRealReceiveWeight = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_weight, "field 'tvRealReceiveWeight'", TextView.class);
		target.tvRealWastage = Utils.findRequiredViewAsType(source, R.id.tv_real_wastage, "field 'tvRealWastage'", TextView.class);
		// llReceiveInfo, llPaidan and llBottomButton are the sections that the adapter shows or
		// hides by type and mode.
		target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
		target.llPaidan = Utils.findRequiredViewAsType(source, R.id.ll_paidan, "field 'llPaidan'", LinearLayout.class);
		target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
		// btnSee, btnPass and cbCheck receive the click listeners that report action codes 3, 2
		// and 4.
		target.btnSee = Utils.findRequiredViewAsType(source, R.id.btn_see, "field 'btnSee'", Button.class);
		target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
		target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
		target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
		target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AuditCarListAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so a second call to unbind hits the check above.
		this.target = null;

		// Nulling every field drops the holder's references to the row views. A new binding must
		// set them again before bindItem runs.
		target.tvDriver = null;
		target.tvCarNumber = null;
		target.tvSendTime = null;
		target.ll1 = null;
		target.tvSendWeight = null;
		target.tvPaiDan = null;
		target.tvSendUnitPrice = null;
		target.ll7 = null;
		target.tvGoodsPrice = null;
		target.ll10 = null;
		target.tvGoodTotalMoney = null;
		target.ll11 = null;
		target.ll2 = null;
		target.tvRealReceiveWeight = null;
		target.tvRealWastage = null;
		target.llReceiveInfo = null;
		target.llPaidan = null;
		target.tvFee = null;
		target.btnSee = null;
		target.btnPass = null;
		target.llBottomButton = null;
		target.tvModify = null;
		target.cbCheck = null;
	}
}
