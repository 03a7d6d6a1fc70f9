/*
 * Binds views from the map screen's layout to fields on a NewMapActivity and wires its three image
 * buttons to the activity's onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the activity. It also keeps its own references to the
 * clickable views. unbind reverses this once: it nulls the activity fields, then detaches the
 * click listeners through those kept references.
 */
package com.evsatia.joke.baidumap.navi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.evsatia.joke.R;

public class NewMapActivity_ViewBinding implements Unbinder {
  private NewMapActivity target;

  /**
   * Kept separately from target.ivBack so unbind can still remove the listener after the
   * activity's field has been nulled.
   */
  private View viewIvBack;

  private View viewIvVoice;

  private View viewIvMessage;

  @UiThread
  public NewMapActivity_ViewBinding(NewMapActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMapActivity_ViewBinding(final NewMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, using the description string in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons call the same handler, which receives the clicked view to tell them
        // apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMapActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.ivVoice = null;
    target.ivMessage = null;
    target.llRight = null;
    target.tvFinish = null;
    target.map = null;

    // The listeners come off through the saved views, since the matching activity fields are
    // already null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}
