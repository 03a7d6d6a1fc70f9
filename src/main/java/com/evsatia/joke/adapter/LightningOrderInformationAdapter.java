/*
 * Shows a list of ItemOrderBean orders in a RecyclerView, one inflated row per list entry.
 * onBindViewHolder copies the order's times, addresses, title, person and price into the row's
 * text views. It then uses the order type to decide which status rows, divider and QR icon are
 * visible, and finally calls bindListeners to attach handlers that report the row position to a
 * ViewItemListener. The list is held by reference, so changes to it show only after the caller
 * notifies the adapter. showGuide runs a one-time guide gated by a flag in UserPrefs.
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
import com.evsatia.joke.R;
import com.evsatia.joke.bean.ItemOrderBean;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class LightningOrderInformationAdapter extends RecyclerView.Adapter<LightningOrderInformationAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, and cast to Activity in showGuide to show the guide.
     */
    private Context context;
    private List<ItemOrderBean> orderList;
    /**
     * Receives row clicks (code 1), QR clicks (code 3) and long clicks. When it is null, the row
     * and QR click handlers are not attached.
     */
    private ViewItemListener itemClickListener;
    /**
     * The guide shown by showGuide. Nothing is shown while it is null.
     */
    private Guide guideView;


    public LightningOrderInformationAdapter(Context context, List<ItemOrderBean> data) {
        this.context = context;
        orderList = data;
    }

    /**
     * Every row uses one layout, whatever viewType is. attachToRoot false leaves adding the row to
     * RecyclerView.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_goods_place_information, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ItemOrderBean orderDetailBean = orderList.get(position);

        String deliveryTime = orderDetailBean.getDelivery_time();
        String allYunFei = orderDetailBean.getAll_yun_fei();

        // A null time clears the text, so a recycled row does not keep the previous order's time.
        if (deliveryTime!=null){
            holder.tvShipmentsTime.setText(deliveryTime);
        }else {
            holder.tvShipmentsTime.setText("");
        }




        // A null or empty total clears the text.
        if(!TextUtils.isEmpty(allYunFei)){
            holder.tvTotalYunfei.setText(allYunFei);

        }else {
            holder.tvTotalYunfei.setText("");
        }

        final StringBuffer str_bt = new StringBuffer();
        String gongQiang;
        String carNumber;
        // The switch below unboxes this Integer, so type must be non-null.
        Integer type = orderDetailBean.getType();
        // Rows are recycled, so these five lines reset the defaults on each bind: QR icon, status
        // row, total-freight row and divider hidden, and validity time shown. The switch then
        // turns on only what a type needs.
        holder.ivQrcode.setVisibility(View.GONE);
        holder.llSending.setVisibility(View.GONE);
        holder.llTotalYunfei.setVisibility(View.GONE);
        holder.lineSending.setVisibility(View.GONE);
        holder.tvValidityTime.setVisibility(View.VISIBLE);
        // Types 0, 1 and 99, and any type not listed, keep the defaults set above.
        switch (type) {
            case 0:
            case 1:
                break;

            case 3:
                // Switching on a String requires roles to be non-null.
                String roles = UserPrefs.getRoles();
                // Only the role string "12" makes the QR icon visible. Other roles leave it
                // hidden.
                switch (roles) {
                    case "12":
                        holder.ivQrcode.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // Completed orders show the status row and, unlike types 4 to 6, also the
            // total-freight row. For a weight of 30 and a car number of 2, the row reads 30吨 and
            // 2车.
            case 7://已完成
                holder.tvGongQiang.setText("已完成：");
                holder.llSending.setVisibility(View.VISIBLE);

                gongQiang = orderDetailBean.getGoodsWeight();
                holder.tvGongQiangWeight.setText(gongQiang + "吨");
                carNumber = orderDetailBean.getCar_number();
                holder.tvCarNumber.setText(carNumber + "车");
                holder.llTotalYunfei.setVisibility(View.VISIBLE);
                holder.lineSending.setVisibility(View.VISIBLE);
                holder.tvValidityTime.setVisibility(View.GONE);

                break;
            // Same as type 7 except for the status label and the total-freight row, which stays
            // hidden here.
            case 4://运输中


                holder.tvGongQiang.setText("运输中：");
                holder.llSending.setVisibility(View.VISIBLE);

                gongQiang = orderDetailBean.getGoodsWeight();
                holder.tvGongQiangWeight.setText(gongQiang + "吨");
                carNumber = orderDetailBean.getCar_number();
                holder.tvCarNumber.setText(carNumber + "车");
                holder.lineSending.setVisibility(View.VISIBLE);
                holder.tvValidityTime.setVisibility(View.GONE);

                break;
            // Types 5 and 6 share one branch and one label.
            case 5:
            case 6://已卸货
                holder.tvGongQiang.setText("已卸货：");
                holder.llSending.setVisibility(View.VISIBLE);

                gongQiang = orderDetailBean.getGoodsWeight();
                holder.tvGongQiangWeight.setText(gongQiang + "吨");
                carNumber = orderDetailBean.getCar_number();
                holder.tvCarNumber.setText(carNumber + "车");
                holder.lineSending.setVisibility(View.VISIBLE);
                holder.tvValidityTime.setVisibility(View.GONE);
                break;

            case 99:
                break;

        }

        // The price gets a per-ton unit suffix, so 120 shows as 120元/吨. A null price clears the
        // field.
        if (orderDetailBean.getPrice()!=null){
            holder.tvFreight.setText(orderDetailBean.getPrice() + "元/吨");
        }else {
            holder.tvFreight.setText("");
        }

        if (orderDetailBean.getReceiveAddress() != null) {
            holder.tvDeliverPlace.setText(orderDetailBean.getReceiveAddress());
        } else {
            holder.tvDeliverPlace.setText("");
        }


        if (orderDetailBean.getSendAddress() != null) {
            holder.tvShipmentsPlace.setText(orderDetailBean.getSendAddress());
        } else {
            holder.tvShipmentsPlace.setText("");
        }

        if (orderDetailBean.getTitle() != null) {
            holder.tvGoodsName.setText(orderDetailBean.getTitle());
        } else {
            holder.tvGoodsName.setText("");
        }

        if (orderDetailBean.getDelivery_person() != null) {
            holder.tvPublisher.setText(orderDetailBean.getDelivery_person());
        } else {
            holder.tvPublisher.setText("");
        }



        // Listeners are attached on every bind, replacing those left from the row's previous
        // position.
        bindListeners(holder, position);
    }







    /**
     * Shows the guide at most once. The flag is cleared before show is called, so later calls
     * return early even if showing fails. context must be an Activity, or the cast throws.
     */
    public void showGuide() {
        if (guideView != null) {
            if (!UserPrefs.getQiandanTransport()){
                return;
            }else {
                UserPrefs.setQiandanTransport(false);
                guideView.show((Activity) context);
            }
        }
    }

    /**
     * Must be set before rows are bound. Rows that are already bound keep the listeners they got
     * at bind time.
     */
    public void setItemClickListener(ViewItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to this adapter.
     */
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
        @BindView(R.id.tv_gong_qiang)
        TextView tvGongQiang;
        @BindView(R.id.tv_gong_qiang_weight)
        TextView tvGongQiangWeight;
        @BindView(R.id.tv_gong)
        TextView tvGong;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_sending)
        LinearLayout llSending;
        @BindView(R.id.tv_freight)
        TextView tvFreight;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_total_yunfei)
        TextView tvTotalYunfei;
        @BindView(R.id.ll_total_yunfei)
        LinearLayout llTotalYunfei;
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
        @BindView(R.id.iv_qrcode)
        ImageView ivQrcode;
        @BindView(R.id.line_sending)
        View lineSending;

        public MyViewHolder(View view) {
            super(view);

            // Fills the @BindView fields from view. A layout that lacks one of the ids fails here.
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Reads the live list's size, so the list must be non-null.
     */
    @Override
    public int getItemCount() {
        return orderList.size();
    }


    /**
     * Each handler captures position at bind time, so it reports that index even if the list
     * changes without a rebind.
     */
    private void bindListeners(final MyViewHolder holder, final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemSelected(holder.itemView, position, 1);
                }
            });



            // The QR icon gets its own handler with code 3, so a tap on it reports 3 rather than
            // the row's 1.
            holder.ivQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemSelected(holder.ivQrcode, position, 3);
                }
            });
        }

        // Attached whatever itemClickListener holds, and the field is read only when the long
        // click happens. Returning true consumes the event, so no click follows.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemClickListener.onItemClick(holder.itemView, position);
                return true;
            }
        });

    }
}
