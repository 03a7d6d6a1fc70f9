/*
 * Binds the QR download screen's views into the activity's fields and sends clicks on the close
 * and download views to onViewClicked. The one-argument constructor uses the window's decor view
 * as the lookup root, so it must run after setContentView. Both clickable views are also held in
 * their own fields so that unbind can detach their listeners after nulling the activity's fields.
 */
package com.evsatia.joke.information.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class QrDownloadInformationActivity_ViewBinding implements Unbinder {
  private QrDownloadInformationActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewIvClose;

  private View viewBtnDownload;

  @UiThread
  public QrDownloadInformationActivity_ViewBinding(QrDownloadInformationActivity target) {
    // Delegates with the decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrDownloadInformationActivity_ViewBinding(final QrDownloadInformationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string only appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSao = Utils.findRequiredViewAsType(source, R.id.tv_sao, "field 'tvSao'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrDownloadInformationActivity target = this.target;
    // Calling unbind a second time throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvSao = null;
    target.ivQrcode = null;
    target.btnDownload = null;
    target.tvShareText = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // point back at the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
  }
}
