/*
 * Shows a single image slot for a picker. It shows an add placeholder while the path list is
 * empty, and otherwise the first path with a delete badge. setMode decides whether that badge is
 * visible. Taps on the slot and on the badge reach a ViewItemListener with codes 1 and 2.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.donkingliang.imageselector.utils.VersionUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.ArrayList;

public class ImageSelectAdapter extends BaseAdapter {
    private ArrayList<String> images;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts at -2. Only the value 1 hides the delete badge, so every other mode shows it.
     */
    private int mode = -2;
    private ViewItemListener listener;
    private boolean flag = VersionUtils.isAndroidQ();

    public int getMode() {
        return mode;
    }

    public ImageSelectAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the same list the constructor received, so callers can add or remove paths and then
     * call notifyDataSetChanged to redraw the slot.
     */
    public ArrayList<String> getImages() {
        return images;
    }


    @Override
    public int getCount() {
        // Fixed at one, so only position 0 is ever drawn, whatever the size of images.
        return 1;
    }


    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_image, null);
            holder = new ImageViewHolder();
            holder.imageView = convertView.findViewById(R.id.iv_image);
            holder.deleteView = convertView.findViewById(R.id.iv_delete);
            holder.content = convertView.findViewById(R.id.fl_content);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // With no paths, the placeholder drawable is loaded and the delete badge is hidden, so a
        // recycled row does not keep a stale badge.
        if (images.size() == 0) {
            ImageLoader.loadImage(context, holder.imageView, R.drawable.add_picture_icon);
            holder.deleteView.setVisibility(View.GONE);
        } else {
        String path = images.get(position);
        // Example: with one path and mode 1, the image shows without a delete badge. With mode -2
        // or 0, the badge is visible.
        if (mode == 1) {
            holder.deleteView.setVisibility(View.GONE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImage(context, holder.imageView, path);
        }

        bindListeners(holder, position);

        return convertView;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Redraws at once, so the badge's visibility follows the new mode.
        notifyDataSetChanged();
    }


    private void bindListeners(final ImageViewHolder holder, final int position) {
        // Checked at bind time. If no listener is set before the slot is drawn, no click handlers
        // are attached until the next redraw.
        if(listener != null) {
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.content, position, 1);
                }
            });

            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.deleteView, position, 2);
                }
            });
        }
    }

    public class ImageViewHolder{
        ImageView imageView;
        ImageView deleteView;
        LinearLayout content;
    }
}
