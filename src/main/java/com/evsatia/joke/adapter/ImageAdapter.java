/*
 * Shows a list of image paths as cells with one extra trailing "add picture" cell, so the count is
 * size + 1, or 1 when the list is null or empty. bindItem picks one of two cell layouts by
 * position. Images load through Glide, either by content URI or by plain path. mode, set through
 * setMode, hides the delete icons and the add-cell image when it is 1. Taps and long presses go
 * through bindListeners to the ViewItemListener, keyed by the view tapped and the bound position.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageUtil;
import com.donkingliang.imageselector.utils.UriUtils;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    private Context context;
    private ViewItemListener listener;
    private ArrayList<String> images;
    private LayoutInflater inflater;
    /**
     * Only the value 1 is checked. The starting -2, like any other value, leaves delete icons and
     * the add-cell image visible.
     */
    private int mode = -2;
    private boolean useContentUri;

    public ImageAdapter(Context context, ArrayList<String> images) {
        // Read once here, so a later change to VersionUtils.isAndroidQ() only affects adapters created afterwards.
        this.useContentUri = VersionUtils.isAndroidQ();
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(this.context);
    }

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the field itself, so edits made through it are the adapter's data but only appear
     * after a notify call.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.fl_content)
        LinearLayout flContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the cell the parent's layout params
        // without adding it yet.
        View view = inflater.inflate(R.layout.adapter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        // Reset first, because a recycled holder may still carry GONE from an earlier bind as the
        // add cell in mode 1.
        holder.ivImage.setVisibility(View.VISIBLE);
        // With 3 paths, positions 0 to 2 show images and position 3 is the add cell.
        if (position == images.size()) {
            // the extra last item is the "add picture" button
            if (mode == 1) {
                holder.ivImage.setVisibility(View.GONE);
            }
            Glide.with(context).load(R.drawable.add_picture_icon).into(holder.ivImage);
            // The delete icon is hidden on the add cell in every mode.
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            String path = images.get(position);
            boolean isCroppedImage = ImageUtil.isCutImage(context, path);
            // Paths for which ImageUtil.isCutImage returns true skip UriUtils and are always loaded by plain path, even
            // when useContentUri is set.
            if (useContentUri && !isCroppedImage) {
                Glide.with(context).load(UriUtils.getImageContentUri(context, path)).into(holder.ivImage);
            } else {
                Glide.with(context).load(path).into(holder.ivImage);
            }

            if (mode == 1) {
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
        }
        bindListeners(holder, position);
    }

    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 cells, and an empty or null list still gives 1 cell.
        return images != null && images.size() != 0 ? images.size() + 1 : 1;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Rebinds every cell, so a new mode shows at once on the add cell and on the delete icons.
        notifyDataSetChanged();
    }

    /**
     * Position is captured when the holder is bound. Both click listeners report code 1, so the
     * receiver tells them apart by the view passed. Click listeners are attached only when a
     * listener is set, while the long-press listener is always attached.
     */
    private void bindListeners(final ViewHolder holder, final int position) {

        if (listener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageAdapter.this.listener.onItemSelected(holder.itemView, position, 1);
                }
            });

            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageAdapter.this.listener.onItemSelected(holder.ivDelete, position, 1);
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press goes to onItemClick rather than onItemSelected and consumes the
                // event by returning true.
                ImageAdapter.this.listener.onItemClick(holder.itemView, position);
                return true;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
