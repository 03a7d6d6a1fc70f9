/*
 * Wires a DetailDialog's view fields and click handling to views found under a source view, and
 * undoes that wiring on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The back image and the no-data text also get a
 * debouncing click listener that forwards to the dialog's onClick. Those two clickable views are
 * kept in their own fields so unbind can detach their listeners after the target fields are
 * cleared.
 */
package com.evsatia.joke.me.wallet;

import android.view.View;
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

public class DetailDialog_ViewBinding implements Unbinder {
	private DetailDialog target;

	/**
	 * Held apart from target.ivBack so its listener can still be removed in unbind after the
	 * target field has been nulled.
	 */
	private View viewIvBack;

	private View viewTvNoData;

	@UiThread
	public DetailDialog_ViewBinding(DetailDialog target) {
		// Uses the dialog window's decor view as the search root, so every bound id must exist
		// somewhere in that window's view hierarchy.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DetailDialog_ViewBinding(final DetailDialog target, View source) {
		this.target = target;

		View view;
		// The description string goes into the error Utils raises when the id is missing, naming
		// both the field and the onClick method that needed the view.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		viewIvBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData' and method 'onClick'");
		target.tvNoData = Utils.castView(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
		viewTvNoData = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.llAlipayDialog = Utils.findRequiredViewAsType(source, R.id.ll_alipay_dialog, "field 'llAlipayDialog'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DetailDialog target = this.target;
		// A second unbind fails here instead of touching views again; the target reference is
		// dropped before any field is cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.rvData = null;
		target.refreshLayout = null;
		target.tvNoData = null;
		target.llAlipayDialog = null;

		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
		viewTvNoData.setOnClickListener(null);
		viewTvNoData = null;
	}
}
