/*
 * Binds LoadCarCarsActivity's view fields and click handlers the way ButterKnife expects. The
 * constructor looks each id up under the source view, casts it and stores it in the activity. For
 * the seven clickable ids it also installs a debouncing listener that forwards to onViewClicked.
 * Those seven views are kept in private fields so unbind can detach their listeners. unbind then
 * nulls every activity field and can succeed only once.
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

public class LoadCarCarsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private LoadCarCarsActivity target;

    @UiThread
    public LoadCarCarsActivity_ViewBinding(LoadCarCarsActivity target) {
        // Uses the window's decor view as the search root, so binding has to follow
        // setContentView, as the activity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoadCarCarsActivity_ViewBinding(final LoadCarCarsActivity target, View source) {
        this.target = target;

        // This one local carries each clickable view from its lookup to its listener setup and to
        // its private field. It is reassigned for every clickable id.
        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent from the layout, and castView checks the type. The description names both the
        // field and the click method, so the error points at both bindings.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = view;
        // doClick receives the clicked view and forwards it unchanged, so onViewClicked can switch
        // on its id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivZhuanghuo = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_zhuanghuo, "field 'ivZhuanghuo' and method 'onViewClicked'"), R.id.iv_zhuanghuo, "field 'ivZhuanghuo'", ImageView.class);
        zhuanghuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivDeleteZhuanghuo = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_delete_zhuanghuo, "field 'ivDeleteZhuanghuo' and method 'onViewClicked'"), R.id.iv_delete_zhuanghuo, "field 'ivDeleteZhuanghuo'", ImageView.class);
        deleteZhuanghuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.evSendGoodsWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_goods_weight, "field 'evSendGoodsWeight'", EditText.class);
        target.evSendOutWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_out_weight, "field 'evSendOutWeight'", EditText.class);
        target.evSendRealWeight = Utils.findRequiredViewAsType(source, R.id.ev_send_real_weight, "field 'evSendRealWeight'", EditText.class);

        target.btnSendConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_send_confirm, "field 'btnSendConfirm' and method 'onViewClicked'"), R.id.btn_send_confirm, "field 'btnSendConfirm'", Button.class);
        sendConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
        target.ivXiehuo = Utils.castView(  view = Utils.findRequiredView(source, R.id.iv_xiehuo, "field 'ivXiehuo' and method 'onViewClicked'"), R.id.iv_xiehuo, "field 'ivXiehuo'", ImageView.class);
        xiehuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.ivDeleteXiehuo = Utils.castView( view =Utils.findRequiredView(source, R.id.iv_delete_xiehuo, "field 'ivDeleteXiehuo' and method 'onViewClicked'"), R.id.iv_delete_xiehuo, "field 'ivDeleteXiehuo'", ImageView.class);
        deleteXiehuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etReceiveSuttleWeight = Utils.findRequiredViewAsType(source, R.id.et_receive_suttle_weight, "field 'etReceiveSuttleWeight'", EditText.class);
        target.etRealWastage = Utils.findRequiredViewAsType(source, R.id.et_real_wastage, "field 'etRealWastage'", EditText.class);
        target.etGetMoneyAccount = Utils.findRequiredViewAsType(source, R.id.et_get_money_account, "field 'etGetMoneyAccount'", EditText.class);
        target.etGetMoneyName = Utils.findRequiredViewAsType(source, R.id.et_get_money_name, "field 'etGetMoneyName'", EditText.class);
        target.etGetMoneyKhBank = Utils.findRequiredViewAsType(source, R.id.et_get_money_kh_bank, "field 'etGetMoneyKhBank'", EditText.class);

        target.btnReceiveConfirm = Utils.castView(view=Utils.findRequiredView(source, R.id.btn_receive_confirm, "field 'btnReceiveConfirm' and method 'onViewClicked'"), R.id.btn_receive_confirm, "field 'btnReceiveConfirm'", Button.class);
        receiveConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.llReceiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_receive_info, "field 'llReceiveInfo'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoadCarCarsActivity target = this.target;
        // A second unbind call fails fast instead of nulling an activity that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.ivZhuanghuo = null;
        target.ivDeleteZhuanghuo = null;
        target.evSendGoodsWeight = null;
        target.evSendOutWeight = null;
        target.evSendRealWeight = null;
        target.btnSendConfirm = null;
        target.llSendInfo = null;
        target.ivXiehuo = null;
        target.ivDeleteXiehuo = null;
        target.etReceiveSuttleWeight = null;
        target.etRealWastage = null;
        target.etGetMoneyAccount = null;
        target.etGetMoneyName = null;
        target.etGetMoneyKhBank = null;
        target.btnReceiveConfirm = null;
        target.llReceiveInfo = null;

        // The listeners are removed because each anonymous listener captures the activity through
        // the final target parameter.
        backView.setOnClickListener(null);
        backView = null;
        zhuanghuoView.setOnClickListener(null);
        zhuanghuoView = null;
        deleteZhuanghuoView.setOnClickListener(null);
        deleteZhuanghuoView = null;
        sendConfirmView.setOnClickListener(null);
        sendConfirmView = null;
        xiehuoView.setOnClickListener(null);
        xiehuoView = null;
        deleteXiehuoView.setOnClickListener(null);
        deleteXiehuoView = null;
        receiveConfirmView.setOnClickListener(null);
        receiveConfirmView = null;
    }

    /**
     * Only the clickable views are kept, since the other bindings need no teardown beyond nulling
     * the activity field.
     */
    private View backView, zhuanghuoView, deleteZhuanghuoView, sendConfirmView, xiehuoView, deleteXiehuoView, receiveConfirmView;

}
