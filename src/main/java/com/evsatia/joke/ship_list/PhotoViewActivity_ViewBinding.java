/*
 * Binds PhotoViewActivity's single photo view and sends taps on it to onViewClicked through a
 * debouncing listener. unbind clears the field and the listener, and throws if it is called twice.
 */
package com.evsatia.joke.ship_list;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evsatia.joke.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;
  private View ivPhotoView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;
    View view;
    // These two calls fail with an exception naming ivPhoto when iv_photo is missing from the
    // layout or isn't an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    // The listener captures the activity, so it is removed to let the view stop referencing it.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
