/*
 * Lists editable parameter entries, one row per ParameterBean, each with a title field, a
 * description field and an image. On each bind the row's old text watchers are removed, the bean's
 * text is written into the fields, and new watchers are attached. The new watchers copy every
 * later edit back into the bean at that position, so the list itself holds the edited result. Taps
 * and long presses on the image are reported to the ViewItemListener.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.ParameterBean;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
* 描述：     可编辑标题与描述的参数列表
*/

public class DetailIndexAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The text watchers edit this list in place, so the caller's list ends up holding the user's
     * edits.
     */
    private List<ParameterBean> items;

    /**
     * May be null; taps are then ignored, and long presses are still consumed.
     */
    private ViewItemListener listener;

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public DetailIndexAdapter(Context context, List<ParameterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MyViewHolder) holder,position);
    }

    public MyViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is not used.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_index, parent, false));
    }

    public void bindViewHolder(final MyViewHolder holder, final int position) {
        // The old watchers still point at the position this holder showed before. They must be
        // removed before setText, or filling the fields with this row's text would overwrite the
        // previous row's bean. For example, a holder moving from row 0 to row 4 would copy row 4's
        // title into row 0.
        holder.etContent.removeTextChangedListener(holder.contentWatcher);
        holder.etTitle.removeTextChangedListener(holder.titleWatcher);
        // Text is filled only when the position lies inside the list. A null or empty title or
        // description clears the field.
        if (items.size()>position){
            ParameterBean bean = items.get(position);
            if (!TextUtils.isEmpty(bean.getDescription())){
                holder.etContent.setText(bean.getDescription());
            } else {
                holder.etContent.setText("");
            }
            if (!TextUtils.isEmpty(bean.getTitle())){
                holder.etTitle.setText(bean.getTitle());
            } else {
                holder.etTitle.setText("");
            }
        }
        // Watchers are added only after the text is set, so filling the fields does not write back
        // into the bean.
        setTextWatchers(holder,position);
        bindListeners(holder,position);
    }

    /**
     * After each edit the whole current text is stored into items.get(position), so the bean holds what
     * the field shows.
     */
    private void setTextWatchers(MyViewHolder holder, final int position) {
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is the one captured at bind time, so the edit goes to the bean this row
                // was bound for.
                items.get(position).setDescription(s.toString());
            }
        };
        holder.etContent.addTextChangedListener(holder.contentWatcher);
        holder.titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                items.get(position).setTitle(s.toString());
            }
        };
        holder.etTitle.addTextChangedListener(holder.titleWatcher);
    }

    /**
     * A tap on the image reports code 1 through onItemSelected, but only if a listener was set
     * before binding. The long-press handler is always attached, consumes the press, and calls
     * onItemClick if a listener exists at that moment.
     */
    private void bindListeners(final MyViewHolder holder, final int position) {
        if (listener!=null){
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.imageView,position,1);
                }
            });
        }
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener!=null){
                    listener.onItemClick(holder.imageView,position);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_title)
        EditText etTitle;
        @BindView(R.id.et_content)
        EditText etContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        /**
         * Watchers attached at the last bind, kept so the next bind can remove them.
         */
        TextWatcher contentWatcher;
        TextWatcher titleWatcher;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
