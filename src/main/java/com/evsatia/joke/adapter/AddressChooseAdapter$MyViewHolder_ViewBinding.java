/*
 * Finds the address TextView in a row view and stores it in an AddressChooseAdapter.MyViewHolder,
 * then clears it again on unbind; one binding object serves one holder.
 */
package com.evsatia.joke.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class AddressChooseAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private AddressChooseAdapter.MyViewHolder target;

	@UiThread
	public AddressChooseAdapter$MyViewHolder_ViewBinding(AddressChooseAdapter.MyViewHolder target, View source) {
		this.target = target;

		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddressChooseAdapter.MyViewHolder target = this.target;
		// A second call to unbind fails here, because the first call already nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAddress = null;
	}
}
