/*
 * Fills the title, description and image fields of a DetailIndexAdapter.MyViewHolder from a row
 * view and clears them on unbind. Each lookup throws if the id is absent or the view has another
 * class. unbind throws on a second call because it nulls the kept holder first.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DetailIndexAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DetailIndexAdapter.MyViewHolder holder;

  @UiThread
  public DetailIndexAdapter$MyViewHolder_ViewBinding(DetailIndexAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    holder.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    holder.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailIndexAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.etTitle = null;
    holder.etContent = null;
    holder.imageView = null;
  }
}
