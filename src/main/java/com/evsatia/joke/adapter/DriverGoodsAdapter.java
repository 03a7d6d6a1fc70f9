/*
 * Shows a list of ItemOrderBean orders as driver cargo rows in a RecyclerView and reports taps and
 * long presses to a ViewItemListener. onCreateViewHolder inflates item_driver_goods into a
 * MyViewHolder, whose constructor binds its view fields. onBindViewHolder fills the row's texts
 * from the order at that position and attaches handlers that pass back the position and an action
 * code. Binding position 0 also builds a highlight guide around that row's navigation icon.
 * showGuideIfFirstRun displays that guide later, at most while a UserPrefs flag is set.
 */
package com.evsatia.joke.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.evsatia.joke.R;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.widget.guide.DriverGuideComponent;

import java.util.List;

public class DriverGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed in, not copied, and used for both the count and the per-position lookup, so
     * it must not be null.
     */
    private List<ItemOrderBean> items;
    private Context context;
    /**
     * May be null; the tap handlers are attached only when it is non-null at bind time, so it
     * should be set before rows are bound.
     */
    private ViewItemListener listener;
    /**
     * Stays null until the row at position 0 has been bound, and is rebuilt each time that row is
     * bound again.
     */
    private Guide guide;


    public void setListener(ViewItemListener listener) {
        this.listener = listener;
    }

    /**
     * If showGuideIfFirstRun is used, context must be an Activity because it is cast to one there.
     */
    public DriverGoodsAdapter(Context context, List<ItemOrderBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is passed only so the
     * layout's root parameters are applied.
     */
    public MyViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_driver_goods, parent, false));
    }

    public void bindItem(MyViewHolder holder, int position) {
        ItemOrderBean order = items.get(position);
        // Every field falls back to empty text, because rows are recycled and would otherwise keep
        // a previous order's value.
        if (!TextUtils.isEmpty(order.getZsname())) {
            holder.tv_carrier.setText(order.getZsname());
        } else {
            holder.tv_carrier.setText("");
        }
        if (order.getDelivery_person() != null) {
            holder.tvDeliverPlace.setText(order.getDelivery_person());
        } else {
            holder.tvDeliverPlace.setText("");
        }

        if (order.getDelivery_time() != null) {
            holder.tvShipmentsTime.setText(order.getDelivery_time());
        } else {
            holder.tvShipmentsTime.setText("");
        }
        if (order.getGoodsWeight() != null && !"0.00".equals(order.getGoodsWeight())) {
            holder.tvHaveGoods.setText(order.getDrvierTransportState());
        } else {
            holder.tvHaveGoods.setText(order.getDrvierTransportState());
        }
        if (order.getPrice() != null) {
            // The fixed unit suffix is appended to the price text, so a price of "120" shows as
            // "120元/吨".
            holder.tvFreight.setText(order.getPrice() + "元/吨");
        } else {
            holder.tvFreight.setText("");
        }
        if (order.getReceiveAddress() != null) {
            holder.tvDeliverPlace.setText(order.getReceiveAddress());
        } else {
            holder.tvDeliverPlace.setText("");
        }
        if (order.getSendAddress() != null) {
            holder.tvShipmentsPlace.setText(order.getSendAddress());
        } else {
            holder.tvShipmentsPlace.setText("");
        }
        if (order.getTitle() != null) {
            holder.tvGoodsName.setText(order.getTitle());
        } else {
            holder.tvGoodsName.setText("");
        }
        // Appending an empty string turns car_number into text before it is set.
        holder.tvCarNumber.setText(order.getCar_number() + "");
        // Handlers are reattached on every bind so that the position they capture matches the
        // order now shown in this row.
        setItemListeners(holder, position);
        // Only the first row builds the guide, so the guide always targets the first row's
        // navigation icon; it is built here but not shown.
        if (position == 0) {
            buildGuide(holder);
        }
    }

    // Click action codes: 1 = item, 2 = ll3, 3 = ll4, 4 = carrier
    private void setItemListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
            holder.ll3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.ll3, position, 2);
                }
            });
            holder.ll4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.ll4, position, 3);
                }
            });
            holder.tv_carrier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.tv_carrier, position, 4);
                }
            });

        }
        // Attached even without a listener and returning true, so a long press is consumed and no
        // ordinary click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }

                return true;
            }
        });
    }

    /**
     * Sets the navigation icon as the highlight target with an overlay alpha of 150 and a rounded,
     * padded cutout, then adds the guide image component.
     */
    public void buildGuide(MyViewHolder holder) {
        // 创建 GuideBuilder
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(holder.ivNavigation)
                .setAlpha(150)
                .setHighTargetCorner(20).setHighTargetPadding(10);
        // Both visibility callbacks are empty, so nothing happens when the guide is shown or
        // dismissed.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new DriverGuideComponent(R.drawable.navigation_guide));
        guide = builder.createGuide();
    }

    // Shows the navigation guide only the first time
    public void showGuideIfFirstRun() {
        // If row 0 has not been bound yet, nothing happens and the flag stays set for a later
        // call; otherwise the flag is cleared before show, so the guide is not shown on a later
        // call.
        if (guide != null && UserPrefs.getNavigateDriver()) {
            UserPrefs.setNavigateDriver(false);
            guide.show((Activity) context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        bindItem((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * The view fields are package-private so that the generated binding class in the same package
     * can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shipments_time)
        TextView tvShipmentsTime;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_have_goods)
        TextView tvHaveGoods;
        @BindView(R.id.tv_shipments_place)
        TextView tvShipmentsPlace;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_deliver_place)
        TextView tvDeliverPlace;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_freight)
        TextView tvFreight;
        @BindView(R.id.tv_carrier)
        TextView tv_carrier;
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
