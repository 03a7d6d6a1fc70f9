/*
 * Connects SendOrderCarActivity's annotated fields to the views in its layout and routes taps to
 * its onViewClicked. The one-argument constructor searches the activity's window decor view. The
 * two-argument one looks up each id in source and casts it to the field's type. The back, add-car
 * and confirm views get a DebouncingOnClickListener that calls onViewClicked, and those views are
 * kept so unbind can detach them. unbind clears the target fields and listeners and may run once;
 * a second call throws IllegalStateException.
 */
package com.evsatia.joke.ship_list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendOrderCarActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which checks it for null to catch a
     * repeated call.
     */
    private SendOrderCarActivity target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners.
     */
    private View ivBackView;
    private View tvFinishView;
    private View btnConfirmView;

    @UiThread
    public SendOrderCarActivity_ViewBinding(SendOrderCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendOrderCarActivity_ViewBinding(final SendOrderCarActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method in the error raised when the id is
        // missing; the view is cast to ImageView for the field and also wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
        target.cardSearch = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'cardSearch'", CardView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be nulled at once while the fields are still cleared
        // through it.
        SendOrderCarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.ivVoice = null;
        target.ivMessage = null;
        target.llRight = null;
        target.tvFinish = null;
        target.etInputRealName = null;
        target.cardSearch = null;
        target.rvData = null;
        target.tvNoData = null;
        target.ll1 = null;
        target.btnConfirm = null;
        target.refreshLayout = null;

        // Removing the listeners stops taps from reaching the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
