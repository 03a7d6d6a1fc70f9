/*
 * Lists menu entries, each with a name, an icon loaded through ImageLoader and a count badge. Rows
 * reuse a holder kept in the view tag.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.MeBean;
import com.evsatia.joke.utils.ImageLoader;

import java.util.ArrayList;

public class MeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<MeBean> items;
	private Context context;

	public MeAdapter(Context context, ArrayList<MeBean> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public ArrayList<MeBean> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MeViewHolder viewHolder;
		if (convertView == null) {
			// Inflated against the parent without attaching it, so the row keeps the layout
			// parameters its root declares.
			convertView = inflater.inflate(R.layout.item_me, parent, false);
			viewHolder = new MeViewHolder();
			viewHolder.nameView = convertView.findViewById(R.id.tv_name);
			viewHolder.icon = convertView.findViewById(R.id.iv_image);
			viewHolder.badgeView = convertView.findViewById(R.id.bd_point);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (MeViewHolder)convertView.getTag();
		}

		final MeBean bean = items.get(position);
		viewHolder.nameView.setText(bean.getName());


		// A count of 0 hides the badge, a count below 99 shows the number, and 99 or more shows
		// "99+". Example: 5 shows "5", while 99 and 150 both show "99+". A negative count is below
		// 99, so it is shown as a number.
		if(bean.getCount() == 0){
			viewHolder.badgeView.setVisibility(View.GONE);
		}else{
			viewHolder.badgeView.setVisibility(View.VISIBLE);
			if(bean.getCount() < 99) {
				viewHolder.badgeView.setText("" + bean.getCount());
			}else{
				viewHolder.badgeView.setText("99+");
			}
		}


		// Loaded on every bind, so a recycled row swaps in its new icon.
		ImageLoader.loadImage(context,viewHolder.icon, bean.getImage());

		return convertView;
	}


	public class MeViewHolder {
		TextView nameView;
		ImageView icon;
		TextView badgeView;
	}


}
