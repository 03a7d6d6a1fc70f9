/*
 * Subclasses supply only bind, which fills the four views of item_simple_row for one item. The
 * base class inflates the rows, wires the two tap targets and counts the items. It keeps the
 * caller's list object itself, so changes the caller makes show after a notify call.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatia.joke.R;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * A list of two-line rows (title, detail, value, optional action icon) over the caller's list.
 * A tap on a row reports onItemSelected(view, position, 1); a tap on the icon reports 2.
 */
public abstract class SimpleRowAdapter<T> extends RecyclerView.Adapter<SimpleRowAdapter.RowHolder> {
    protected final Context context;
    protected final List<T> items;
    /**
     * A single listener serves both tap kinds. Each setter below replaces it, so the last one set
     * wins.
     */
    private ViewItemListener listener;

    protected SimpleRowAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    /**
     * Same effect as setItemListener; both names write the same field.
     */
    public void setOnItemClickListener(ViewItemListener listener) {
        this.listener = listener;
    }

    /** Fills the row of one item. */
    protected abstract void bind(RowHolder holder, T item);

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the root's layout params.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_simple_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
        bind(holder, items.get(position));
        // The listeners are set again on every bind. The position is read at tap time through
        // getAdapterPosition, so it stays right after items move, and it is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemSelected(v, holder.getAdapterPosition(), 1);
            }
        });
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemSelected(v, holder.getAdapterPosition(), 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    protected static String text(Object value) {
        // Null shows as an empty string, not the text "null"; other values go through
        // String.valueOf, e.g. 12.5 gives "12.5".
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The four views are found once per inflated row and reused on each rebind.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;
        public final TextView value;
        public final ImageView action;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_row_title);
            detail = view.findViewById(R.id.tv_row_detail);
            value = view.findViewById(R.id.tv_row_value);
            action = view.findViewById(R.id.iv_row_action);
        }
    }
}
