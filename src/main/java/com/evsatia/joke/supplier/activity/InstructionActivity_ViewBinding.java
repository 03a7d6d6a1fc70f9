/*
 * Binds InstructionActivity's five fields to its layout and sends clicks on the back and confirm
 * views to the activity's onViewClicked(View), which picks an action by view id. Lookups are
 * required, so building the binding before the content view is set, or with a layout missing one
 * of the ids, throws. unbind works once and then throws; it nulls the activity's fields and
 * detaches both listeners.
 */
package com.evsatia.joke.supplier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evsatia.joke.R;

public class InstructionActivity_ViewBinding implements Unbinder {
    private InstructionActivity target;

    /**
     * The two clickable views are held separately so unbind can remove their listeners
     * independently of the activity's fields.
     */
    private View viewIvBack;
    private View viewBtnConfirm;

    @UiThread
    public InstructionActivity_ViewBinding(InstructionActivity target) {
        // Uses the decor view as the search root, which covers everything set through
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstructionActivity_ViewBinding(final InstructionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The anonymous listener keeps a reference to target. Debouncing drops rapid repeat clicks
        // before onViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        // The layout view must be an EditText for this typed lookup to succeed; the activity reads
        // its text when the user confirms.
        target.etInstruction = Utils.findRequiredViewAsType(source, R.id.et_instruction, "field 'etInstruction'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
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
        InstructionActivity target = this.target;
        // The target field acts as the unbound flag, so a repeated unbind fails fast with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.etInstruction = null;
        target.btnConfirm = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
