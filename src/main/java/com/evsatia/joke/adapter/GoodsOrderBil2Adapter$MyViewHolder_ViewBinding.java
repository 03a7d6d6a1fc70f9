/*
 * Connects each view field of the row holder to the view with the matching id inside an inflated
 * row, and clears those fields again on unbind. The constructor runs once for each holder and
 * resolves every id under the given root view. Each lookup fails with an exception that quotes the
 * field's description if the id is missing or the view has another class. unbind must come after
 * construction and may run only once, because it clears the stored target before it nulls each
 * field. The list of assignments has to match the annotated fields of the holder one for one.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

/**
 * Each instance serves one holder; the holder stays reachable through target until unbind clears
 * it.
 */
public class GoodsOrderBil2Adapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; null marks bindings that are already cleared.
     */
    private GoodsOrderBil2Adapter.MyViewHolder target;

    /**
     * Runs on the main thread because it reads the row's view tree.
     */
    @UiThread
    public GoodsOrderBil2Adapter$MyViewHolder_ViewBinding(GoodsOrderBil2Adapter.MyViewHolder target, View source) {
        // Kept so that unbind can find the holder later without being passed it.
        this.target = target;

        // Every lookup searches under source, the row root. The quoted string only labels the
        // field in the error raised when the id is absent or the view's class does not match.
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
        target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
        target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'", TextView.class);
        target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
        target.tvTotalCar = Utils.findRequiredViewAsType(source, R.id.tv_total_car, "field 'tvTotalCar'", TextView.class);
        target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
        target.tvTotalYunfei = Utils.findRequiredViewAsType(source, R.id.tv_total_yunfei, "field 'tvTotalYunfei'", TextView.class);
        target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.ivColorfulLine = Utils.findRequiredViewAsType(source, R.id.iv_colorful_line, "field 'ivColorfulLine'", ImageView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
        target.tvSendPlace = Utils.findRequiredViewAsType(source, R.id.tv_send_place, "field 'tvSendPlace'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
        target.tvShixiao = Utils.findRequiredViewAsType(source, R.id.tv_shixiao, "field 'tvShixiao'", TextView.class);
        target.llShixiao = Utils.findRequiredViewAsType(source, R.id.ll_shixiao, "field 'llShixiao'", LinearLayout.class);
        // line1 is declared as a plain View, so it uses the lookup without a class check or cast.
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.tvSending = Utils.findRequiredViewAsType(source, R.id.tv_sending, "field 'tvSending'", TextView.class);
        target.llSending = Utils.findRequiredViewAsType(source, R.id.ll_sending, "field 'llSending'", LinearLayout.class);
        target.tvReceiving = Utils.findRequiredViewAsType(source, R.id.tv_receiving, "field 'tvReceiving'", TextView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.tvNormalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_wastage, "field 'tvNormalWastage'", TextView.class);
        target.tvNormalTotalWastage = Utils.findRequiredViewAsType(source, R.id.tv_normal_total_wastage, "field 'tvNormalTotalWastage'", TextView.class);
        target.tvRealTotalWastage = Utils.findRequiredViewAsType(source, R.id.tv_real_total_wastage, "field 'tvRealTotalWastage'", TextView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.btnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btnAgain'", TextView.class);
        target.btnCloseBill = Utils.findRequiredViewAsType(source, R.id.btn_close_bill, "field 'btnCloseBill'", TextView.class);
        // The layout view with this id must be a RelativeLayout, matching the field type. A
        // LinearLayout there would fail this lookup when the holder is created.
        target.llValidity = Utils.findRequiredViewAsType(source, R.id.ll_validity, "field 'llValidity'", RelativeLayout.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    }

    /**
     * A subclass that overrides unbind has to call this version so the fields below still get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so the field can be nulled before the views are
        // released.
        GoodsOrderBil2Adapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so they are not
        // held through it after unbind.
        target.tvGoodName = null;
        target.ll1 = null;
        target.tvGoodWeight = null;
        target.ll2 = null;
        target.tvGoodFee = null;
        target.ll6 = null;
        target.tvGoodTotalMoney = null;
        target.ll7 = null;
        target.tvTotalCar = null;
        target.ll8 = null;
        target.tvTotalYunfei = null;
        target.ll9 = null;
        target.ivStatus = null;
        target.ivQrcode = null;
        target.ivColorfulLine = null;
        target.tvSendTime = null;
        target.ll5 = null;
        target.tvSendPlace = null;
        target.ll3 = null;
        target.tvReceivePlace = null;
        target.ll4 = null;
        target.tvShixiao = null;
        target.llShixiao = null;
        target.line1 = null;
        target.tvSending = null;
        target.llSending = null;
        target.tvReceiving = null;
        target.tvFinish = null;
        target.llGoods = null;
        target.tvNormalWastage = null;
        target.tvNormalTotalWastage = null;
        target.tvRealTotalWastage = null;
        target.llHistory = null;
        target.btnAgain = null;
        target.btnCloseBill = null;
        target.llValidity = null;
        target.llCard = null;
        target.ivMark = null;
    }
}
