/*
 * Binds DocViewerActivity's root layout and its status-bar spacer view by id and clears both again
 * on unbind. No click listeners are attached. The one-argument constructor searches the activity
 * window's decor view, so the activity must have set its content view first.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class DocViewerActivity_ViewBinding implements Unbinder {
	private DocViewerActivity target;

	@UiThread
	public DocViewerActivity_ViewBinding(DocViewerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DocViewerActivity_ViewBinding(DocViewerActivity target, View source) {
		this.target = target;

		target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
		target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
	}

	@Override
	@CallSuper
	public void unbind() {
		DocViewerActivity target = this.target;
		// A second unbind throws instead of clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlRoot = null;
		target.view1 = null;
	}
}
