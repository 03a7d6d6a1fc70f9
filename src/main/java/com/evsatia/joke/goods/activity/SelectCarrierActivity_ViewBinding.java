/*
 * Connects SelectCarrierActivity's views by id, routes its clicks, and later releases them. The
 * constructor looks up each required view under the given root, casts it and stores it in the
 * activity's field. The back, search and confirm views also get a debouncing click listener that
 * calls onViewClicked, and they are kept here as well. unbind must come after construction and may
 * run only once: it nulls the activity's view fields, detaches the three listeners and drops their
 * references, and a second call throws.
 */
package com.evsatia.joke.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCarrierActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null value to detect a repeated
     * call.
     */
    private SelectCarrierActivity target;
    /**
     * The three views that get click listeners, kept so unbind can remove those listeners again.
     */
    private View backView;
    private View searchView;
    private View confirmView;

    @UiThread
    public SelectCarrierActivity_ViewBinding(SelectCarrierActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCarrierActivity_ViewBinding(SelectCarrierActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is not in the layout; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the view's type and reports a mismatch with the same description.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener ignores clicks that arrive right after one it has just handled,
        // so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
        // listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'llBottomButton'", LinearLayout.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCarrierActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.ivVoice = null;
        target.ivMessage = null;
        target.llRight = null;
        target.ivSearch = null;
        target.etInputRealName = null;
        target.rvData = null;
        target.refreshLayout = null;
        target.btnConfirm = null;
        target.llBottomButton = null;
        target.tvFinish = null;
        target.tvNoData = null;

        // Each listener is removed before its view reference is dropped, so these views no longer
        // call back into the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
