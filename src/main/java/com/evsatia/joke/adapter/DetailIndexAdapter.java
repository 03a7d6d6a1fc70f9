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
    /**
     * Rows edit this list in place: typing writes the title and description back into the bean at
     * that position.
     */
    private Context context;
    private List<ParameterBean> items;

    private ViewItemListener listener;

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public DetailIndexAdapter(Context context, List<ParameterBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        bindViewHolder((MyViewHolder) viewHolder,i);
    }

    public MyViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses one layout, so the view type i is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_index, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void bindViewHolder(final MyViewHolder holder, final int i) {
        holder.etContent.removeTextChangedListener(holder.contentWatcher);
        holder.etTitle.removeTextChangedListener(holder.titleWatcher);
        // Text is filled only when the position lies inside the list. A null or empty title or
        // description clears the field.
        if (items.size()>i){
            ParameterBean bean = items.get(i);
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
        setTextWatchers(holder,i);
        bindListeners(holder,i);
    }

    /**
     * After each edit the whole current text is stored into items.get(i), so the bean holds what
     * the field shows.
     */
    private void setTextWatchers(MyViewHolder holder, final int i) {
        holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                items.get(i).setDescription(s.toString());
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
                items.get(i).setTitle(s.toString());
            }
        };
        holder.etTitle.addTextChangedListener(holder.titleWatcher);
    }

    /**
     * Only the image reacts. A click reports code 1 through onItemSelected, and a long press
     * reports through onItemClick.
     */
    private void bindListeners(final MyViewHolder holder, final int i) {
        if (listener!=null){
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.imageView,i,1);
                }
            });
        }
        // Installed even with no listener; returning true consumes the long press so no click
        // follows it.
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener!=null){
                    listener.onItemClick(holder.imageView,i);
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
        TextWatcher contentWatcher;
        TextWatcher titleWatcher;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
