/*
 * Binds a list of ItemOrderBean entries to order cards. For each card, bindItem fills the text
 * fields. A switch on getType then chooses captions, an amount line and which sections are
 * visible. UserPrefs flags and the role string decide whether the action area and QR icon show. A
 * one-time guide overlay can be built around a card's action area and shown later if a preference
 * flag asks for it. Clicks go to the ViewItemListener with codes 1, 2 and 3 for the card, the
 * action area and the QR icon.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.Guide;
import com.evsatia.joke.R;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.widget.guide.DrawableGuideView;

import java.util.List;

public class LightningOrderAdapter2 extends RecyclerView.Adapter {
    /**
     * showGuideIfNeeded casts this to Activity, so the adapter must be created with an Activity
     * context for the guide to show.
     */
    private Context context;
    /**
     * Read directly on every bind and count, so it must be non-null and must not change without a
     * notify call.
     */
    private List<ItemOrderBean> orders;
    /**
     * Stays null until buildGuide() runs; showGuideIfNeeded() does nothing before that.
     */
    private Guide guide;
    private ViewItemListener listener;

    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_validity_time)
        TextView tvValidityTime;
        @BindView(R.id.ll_chanpin)
        LinearLayout llChanpin;
        @BindView(R.id.tv_publisher)
        TextView tvPublisher;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_freight)
        TextView tvFreight;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_total_weight)
        TextView tvTotalWeight;
        @BindView(R.id.ll_total_yunfei)
        LinearLayout ll_total_yunfei;
        @BindView(R.id.tv_total_yunfei)
        TextView tv_total_yunfei;
        @BindView(R.id.ll_total_qiang)
        LinearLayout llTotalQiang;
        @BindView(R.id.tv_shipments_place)
        TextView tvShipmentsPlace;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_deliver_place)
        TextView tvDeliverPlace;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_shipments_time)
        TextView tvShipmentsTime;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.tv_btn_title)
        TextView tvBtnTitle;
        @BindView(R.id.ll_lightning_orders)
        LinearLayout llLightningOrders;
        @BindView(R.id.tv_gong_qiang)
        TextView tvGongQiang;
        @BindView(R.id.tv_gong_qiang_weight)
        TextView tvGongQiangWeight;
        @BindView(R.id.tv_gong)
        TextView tvGong;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.line_2)
        View line2;
        @BindView(R.id.ll_bottom_button)
        LinearLayout llBottomButton;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrcode;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LightningOrderAdapter2(Context context, List<ItemOrderBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    public MyViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the card itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_place2, parent, false));
    }

    public void bindItem(MyViewHolder holder, int position) {
        // Throws if the list shrank since the last count without a notify call.
        ItemOrderBean itemOrderBean = orders.get(position);
        // 送货日期
        if (itemOrderBean.getDelivery_time() != null) {
            holder.tvShipmentsTime.setText(itemOrderBean.getDelivery_time());
        } else {
            // Each text field is written in both branches so a recycled card never keeps the
            // previous order's text.
            holder.tvShipmentsTime.setText("");
        }
        // 运费和
        if (!TextUtils.isEmpty(itemOrderBean.getAll_yun_fei())) {
            holder.tv_total_yunfei.setText(itemOrderBean.getAll_yun_fei());
        } else {
            holder.tv_total_yunfei.setText("");
        }

        // Collects the status prefix and the amount. For example, type 1 with send_type 2 and
        // grab_car "3" gives "待派单：3车".
        StringBuffer sb = new StringBuffer();
        // These three are reset before the switch because only some cases set them: case 3 may
        // show the QR icon and case 7 shows the freight-total row.
        holder.tvTotalWeight.setText("");
        holder.ivQrcode.setVisibility(View.GONE);
        holder.ll_total_yunfei.setVisibility(View.GONE);
        // Types 0, 1, 3 and 99 show the prefixed amount in tvTotalWeight and hide the bottom bar.
        // Types 4 to 7 show weight and car count in tvGongQiangWeight and tvCarNumber with the
        // bottom bar visible. Every other type uses that same text but hides the divider and the
        // bottom bar.
        switch (itemOrderBean.getType()) {
            case 1:
                holder.tvBtnTitle.setText("派单");
                sb.append("待派单：");
                // 总吨/总车
                if (itemOrderBean.getSend_type() == 2) {
                    // send_type 2 counts cars through grab_car, and every other value uses
                    // goodsWeight. If the chosen value is null, tvTotalWeight keeps the empty text
                    // from the reset.
                    if (itemOrderBean.getGrab_car() != null)
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGrab_car()).append("车").toString());
                } else {
                    if (itemOrderBean.getGoodsWeight() != null)
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGoodsWeight()).append("吨").toString());
                }
                holder.tvTotalWeight.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
                holder.llBottomButton.setVisibility(View.GONE);
                holder.tvValidityTime.setVisibility(View.GONE);
                // For type 1, the action area appears only when getPaidan is true.
                if (!UserPrefs.getPaidan()) {
                    holder.llLightningOrders.setVisibility(View.GONE);
                } else {
                    holder.llLightningOrders.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                // Unlike the other prefixes, this one has no colon, so the amount follows the text
                // directly.
                sb.append("待抢");
                holder.tvBtnTitle.setText("抢单");
                if (itemOrderBean.getSend_type() == 2) {
                    if (itemOrderBean.getGrab_car() != null) {
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGrab_car()).append("车").toString());
                    }

                } else {
                    if (itemOrderBean.getGoodsWeight() != null) {
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGoodsWeight()).append("吨").toString());
                    }
                }
                holder.tvValidityTime.setVisibility(View.VISIBLE);
                holder.tvTotalWeight.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
                holder.llBottomButton.setVisibility(View.GONE);
                // For type 0, the action area shows if getQiangdan is true or the role is "7";
                // otherwise it is hidden.
                if (!UserPrefs.getQiangdan() && !"7".equals(UserPrefs.getRoles())) {
                    holder.llLightningOrders.setVisibility(View.GONE);
                } else {
                    holder.llLightningOrders.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                holder.tvGongQiang.setText("待装车");
                sb.append("待装车：");
                // 总吨/总车
                if (itemOrderBean.getSend_type() == 2) {
                    if (itemOrderBean.getGrab_car() != null)
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGrab_car()).append("车").toString());
                } else {
                    if (itemOrderBean.getGoodsWeight() != null)
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGoodsWeight()).append("吨").toString());
                }
                holder.tvTotalWeight.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
                // Type 3 never shows the action area, whatever the preferences say.
                holder.llLightningOrders.setVisibility(View.GONE);
                holder.llBottomButton.setVisibility(View.GONE);
                holder.tvValidityTime.setVisibility(View.GONE);
                // Only role "12" shows the QR icon, which the reset left hidden. Switching on a
                // String throws NullPointerException if getRoles returns null.
                switch (UserPrefs.getRoles()) {
                    case "12":
                        holder.ivQrcode.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 4:
                holder.tvGongQiang.setText("运输中");
                holder.llLightningOrders.setVisibility(View.GONE);
                // The value is concatenated directly with the unit, with no null check unlike the
                // cases above.
                holder.tvGongQiangWeight.setText(itemOrderBean.getGoodsWeight() + "吨");
                holder.tvCarNumber.setText(itemOrderBean.getCar_number() + "车");
                holder.tvTotalWeight.setVisibility(View.GONE);
                holder.line2.setVisibility(View.VISIBLE);
                holder.llBottomButton.setVisibility(View.VISIBLE);
                holder.tvValidityTime.setVisibility(View.GONE);
                break;
            // Types 5 and 6 share one layout.
            case 5:
            case 6:
                holder.tvGongQiang.setText("已卸货");
                holder.llLightningOrders.setVisibility(View.GONE);
                holder.tvGongQiangWeight.setText(itemOrderBean.getGoodsWeight() + "吨");
                holder.tvCarNumber.setText(itemOrderBean.getCar_number() + "车");
                holder.tvTotalWeight.setVisibility(View.GONE);
                holder.line2.setVisibility(View.VISIBLE);
                holder.llBottomButton.setVisibility(View.VISIBLE);
                holder.tvValidityTime.setVisibility(View.GONE);
                break;
            case 7:
                holder.tvGongQiang.setText("已完成");
                holder.llLightningOrders.setVisibility(View.GONE);
                holder.tvGongQiangWeight.setText(itemOrderBean.getGoodsWeight() + "吨");
                holder.tvCarNumber.setText(itemOrderBean.getCar_number() + "车");
                holder.tvTotalWeight.setVisibility(View.GONE);
                holder.line2.setVisibility(View.VISIBLE);
                holder.llBottomButton.setVisibility(View.VISIBLE);
                holder.tvValidityTime.setVisibility(View.GONE);
                // Type 7 is the only case that shows the freight-total row filled earlier from
                // getAll_yun_fei.
                holder.ll_total_yunfei.setVisibility(View.VISIBLE);
                break;
            case 99:
                sb.append("已取消：");
                // Type 99 reuses the same button caption as type 1 but always hides the action
                // area.
                holder.tvBtnTitle.setText("派单");
                if (itemOrderBean.getSend_type() == 2) {
                    if (itemOrderBean.getGrab_car() != null)
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGrab_car()).append("车").toString());
                } else {
                    if (itemOrderBean.getGoodsWeight() != null)
                        holder.tvTotalWeight.setText(sb.append(itemOrderBean.getGoodsWeight()).append("吨").toString());
                }
                holder.tvTotalWeight.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
                holder.llBottomButton.setVisibility(View.GONE);
                holder.tvValidityTime.setVisibility(View.GONE);
                holder.llLightningOrders.setVisibility(View.GONE);
                break;
            // Any type not listed above gets the unloaded caption with the divider and bottom bar
            // hidden.
            default:
                holder.tvGongQiang.setText("已卸货");
                holder.llLightningOrders.setVisibility(View.GONE);
                holder.tvGongQiangWeight.setText(itemOrderBean.getGoodsWeight() + "吨");
                holder.tvCarNumber.setText(itemOrderBean.getCar_number() + "车");
                holder.tvTotalWeight.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
                holder.llBottomButton.setVisibility(View.GONE);
                holder.tvValidityTime.setVisibility(View.GONE);
                break;
        }
        // 单价
        if (itemOrderBean.getPrice() != null) {
            // The price is shown per ton; a null price leaves the field empty.
            holder.tvFreight.setText(itemOrderBean.getPrice() + "元/吨");
        } else {
            holder.tvFreight.setText("");
        }
        // 送货地点
        if (itemOrderBean.getReceiveAddress() != null) {
            holder.tvDeliverPlace.setText(itemOrderBean.getReceiveAddress());
        } else {
            holder.tvDeliverPlace.setText("");
        }
        // 出货地点
        if (itemOrderBean.getSendAddress() != null) {
            holder.tvShipmentsPlace.setText(itemOrderBean.getSendAddress());
        } else {
            holder.tvShipmentsPlace.setText("");
        }
        // 产品名
        if (itemOrderBean.getTitle() != null) {
            holder.tvGoodsName.setText(itemOrderBean.getTitle());
        } else {
            holder.tvGoodsName.setText("");
        }
        // 有效期
        if (itemOrderBean.getValidity_period() != null) {
            // The validity text is set for every type, but tvValidityTime is visible only in case
            // 0.
            holder.tvValidityTime.setText("有效期:"+ itemOrderBean.getValidity_period());
        } else {
            holder.tvValidityTime.setText("");
        }

        if (itemOrderBean.getDelivery_person() != null) {
            holder.tvPublisher.setText(itemOrderBean.getDelivery_person());
        } else {
            holder.tvPublisher.setText("");
        }
        // Listeners are reattached on each bind so the captured position matches the current
        // order.
        bindListeners(holder, position);
    }

    /**
     * Builds the overlay around this holder's action area with a dim alpha of 150, corner radius
     * 20 and padding 10. It must run before showGuideIfNeeded, and each call replaces the stored
     * guide.
     */
    public void buildGuide(final MyViewHolder holder) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(holder.llLightningOrders)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        // Both callbacks are empty, so showing or dismissing the guide changes no adapter state.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new DrawableGuideView(R.drawable.light_order_guide));
        guide = builder.createGuide();
    }

    public void showGuideIfNeeded() {
        if (guide != null) {
            // The flag is cleared before showing, so one set of the flag yields at most one
            // display.
            if (UserPrefs.getQiandanTransport()) {
                UserPrefs.setQiandanTransport(false);
                guide.show((Activity) context);
            } else {
                return;
            }

        }
    }

    /**
     * Codes: 1 for the whole card, 2 for the action area, 3 for the QR icon. The long-press
     * listener is attached whether or not a listener is set.
     */
    private void bindListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LightningOrderAdapter2.this.listener.onItemSelected(holder.itemView, position, 1);
                }
            });
            holder.llLightningOrders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LightningOrderAdapter2.this.listener.onItemSelected(holder.llLightningOrders, position, 2);
                }
            });
            holder.ivQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.ivQrcode, position, 3);
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long press uses onItemClick with the card view and consumes the event.
                LightningOrderAdapter2.this.listener.onItemClick(holder.itemView, position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per order, with no extra cells.
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        bindItem((MyViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
