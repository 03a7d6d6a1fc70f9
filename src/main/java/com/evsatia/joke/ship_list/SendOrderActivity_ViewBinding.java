/*
 * Binds SendOrderActivity's view fields from a root view by id and routes clicks on the back,
 * add-car and confirm views to onViewClicked; unbind undoes all of it. The three clickable views
 * are kept in fields so their listeners can be detached later. The binding holds the activity
 * until unbind clears it, and a second unbind throws.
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

public class SendOrderActivity_ViewBinding implements Unbinder {
  private SendOrderActivity activity;

  private View backClickView;

  private View finishClickView;

  private View confirmClickView;

  @UiThread
  public SendOrderActivity_ViewBinding(SendOrderActivity activity) {
    // Uses the window's decor view as the root, so binding must happen after setContentView, as it
    // does in onCreate.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderActivity_ViewBinding(SendOrderActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, and castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until a posted reset
    // runs after the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    activity.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    activity.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    activity.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    activity.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    activity.cardSearch = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'cardSearch'", CardView.class);
    activity.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    activity.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    activity.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    activity.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderActivity activity = this.activity;
    // Nulling this.activity first makes a second unbind fail at once instead of clearing the
    // fields twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this the activity's view fields are null, which SendOrderActivity's rvData null checks
    // detect.
    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tvAdd = null;
    activity.ivVoice = null;
    activity.ivMessage = null;
    activity.llRight = null;
    activity.tvFinish = null;
    activity.etInputRealName = null;
    activity.cardSearch = null;
    activity.rvData = null;
    activity.tvNoData = null;
    activity.ll1 = null;
    activity.btnConfirm = null;
    activity.refreshLayout = null;

    // Removing the listeners from the saved views means they no longer hold this binding or the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
