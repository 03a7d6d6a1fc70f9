/*
 * Looks up the four views of an AuditListAdapter.MyViewHolder row, the three text views and the
 * phone icon, and stores them in the holder. unbind nulls them once and fails if it is called a
 * second time.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class AuditListAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private AuditListAdapter.MyViewHolder target;

	@UiThread
	public AuditListAdapter$MyViewHolder_ViewBinding(AuditListAdapter.MyViewHolder target, View source) {
		this.target = target;

		// A missing or wrongly typed view fails the lookup, and the quoted field name is used in
		// the error message.
		target.tvZsname = Utils.findRequiredViewAsType(source, R.id.tv_zsname, "field 'tvZsname'", TextView.class);
		target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AuditListAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvZsname = null;
		target.tvRole = null;
		target.tvName = null;
		target.ivPhone = null;
	}
}
