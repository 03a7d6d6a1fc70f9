/*
 * ButterKnife creates this class for QrShareActivity. It fills the four annotated view fields from
 * a root view and forwards clicks on btnJietu and ivBack to onViewClicked through debouncing
 * listeners. Lookups throw when an id is missing or the type differs. unbind nulls the activity's
 * fields, detaches both listeners, and throws on a second call.
 */
package com.evsatia.joke.activity.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class QrShareActivity_ViewBinding implements Unbinder {
  private QrShareActivity target;

  private View btnJietuView;

  private View ivBackView;

  @UiThread
  public QrShareActivity_ViewBinding(QrShareActivity target) {
    // The decor view root lets the lookup reach every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrShareActivity_ViewBinding(final QrShareActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jietu, "field 'btnJietu' and method 'onViewClicked'");
    target.btnJietu = Utils.castView(view, R.id.btn_jietu, "field 'btnJietu'", Button.class);
    btnJietuView = view;
    // Debouncing stops a quick double tap from capturing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivErcode = Utils.findRequiredViewAsType(source, R.id.iv_ercode, "field 'ivErcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrShareActivity target = this.target;
    // Nulling target first marks the binding as cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.btnJietu = null;
    target.ivBack = null;
    target.ivErcode = null;

    // Detaching the listeners releases their references to the activity.
    btnJietuView.setOnClickListener(null);
    btnJietuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
