/*
 * Shows one card for each entry of a list of GetmanifestlistBean.ListDataBean items in a
 * RecyclerView. onCreateViewHolder inflates the row layout, and the holder binds its view fields
 * through ButterKnife. onBindViewHolder passes to bindItem, which fills the texts from the entry
 * at that position. bindItem then calls updateButtons to set panel and button visibility for the
 * adapter's mode, and then bindClickListeners to route taps to the ViewItemListener with an action
 * code. The caller's list is stored by reference, so changes to it appear only when rows are bound
 * again.
 */
package com.evsatia.joke.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Guide;
import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

/**
 * The raw Adapter type is used, so every holder is typed as RecyclerView.ViewHolder and cast back
 * to MyViewHolder on bind.
 */
public class GoodsOrderBil2Adapter extends RecyclerView.Adapter {
    /**
     * Used as the context for the LayoutInflater in createHolder.
     */
    private Activity activity;
    private List<GetmanifestlistBean.ListDataBean> items;
    private ViewItemListener listener;
    private Guide guideView;
    /**
     * The constructor always replaces this default. Only 1 and 2 change the panels; any other
     * value leaves them as a recycled holder had them.
     */
    private int mode = 1;

    public GoodsOrderBil2Adapter(Activity activity,
                                 List<GetmanifestlistBean.ListDataBean> items, int mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }


    /**
     * May be set after construction. Rows bound before it is set keep no click handlers until they
     * are bound again.
     */
    public void setItemClickListener(ViewItemListener listener) {
        this.listener = listener;
    }


    /**
     * The viewType is ignored, so every row uses the same layout. Inflating with attachToRoot
     * false lets the RecyclerView add the row itself.
     */
    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_good_order_bill2, parent, false));
    }


    public void bindItem(MyViewHolder holder, final int position) {
        if (CommonUtils.isListEmpty(items) && items.size() <= position) {
            return;
        }

        if (mode == 2) {
            holder.llValidity.setVisibility(View.GONE);
        } else {
            holder.llValidity.setVisibility(View.VISIBLE);
        }

        // From this point every view in the holder is overwritten, because a recycled holder still
        // shows the previous row's values.
        GetmanifestlistBean.ListDataBean bean = items.get(position);
        holder.tvGoodName.setText(bean.getType_of_goods());
        holder.tvGoodWeight.setText(bean.getWeight());
        // The start and end of the sending window are joined with a tilde; for example, 08:00 and
        // 18:00 give "08:00~18:00".
        holder.tvSendTime.setText(bean.getSend_begin_time() + "~" + bean.getSend_end_time());
        holder.tvSendPlace.setText(bean.getLoading_address());
        holder.tvReceivePlace.setText(bean.getUnloading_address());
        // The three quantities get the unit suffix 吨 appended, so a value of 12.5 shows as
        // "12.5吨".
        holder.tvSending.setText(bean.getOn_transports() + "吨");
        holder.tvReceiving.setText(bean.getWait_get() + "吨");
        holder.tvFinish.setText(bean.getCompleted() + "吨");
        holder.tvGoodFee.setText(bean.getFreight_price());
        // The per-vehicle loss carries "吨/车" instead of the plain unit.
        holder.tvNormalWastage.setText(bean.getNormal_loss_weight()+"吨/车");
        holder.tvNormalTotalWastage.setText(bean.getNormal_loss_all_weight()+"吨");
        holder.tvRealTotalWastage.setText(bean.getReal_loss_weight()+"吨");
        // Holders are recycled, so when one of these values is empty the view is cleared rather
        // than keeping the text it had for an earlier row.
        if (!TextUtils.isEmpty(bean.getShixiao_number())) {
            holder.tvShixiao.setText(bean.getShixiao_number() + "吨");
        } else {
            holder.tvShixiao.setText("");
        }

        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());
        } else {
            holder.tvGoodTotalMoney.setText("");
        }

        if (!TextUtils.isEmpty(bean.getAll_vehicles())) {
            holder.tvTotalCar.setText(bean.getAll_vehicles());
        } else {
            holder.tvTotalCar.setText("");
        }

        if (!TextUtils.isEmpty(bean.getAll_yun_fei())) {
            holder.tvTotalYunfei.setText(bean.getAll_yun_fei());
        } else {
            holder.tvTotalYunfei.setText("");
        }

        // Runs after the texts are set and is followed by bindClickListeners. The visibility set
        // in updateButtons is the last one applied to the row.
        updateButtons(holder, position);
        bindClickListeners(holder, position);
    }

    /**
     * Each branch only calls setVisibility when the current state differs, and it sets every panel
     * it handles so that no state carries over from recycling.
     */
    private void updateButtons(MyViewHolder holder, int position) {
        switch (mode) {
            case 1: {

                if (holder.llGoods.getVisibility() != View.VISIBLE)
                    holder.llGoods.setVisibility(View.VISIBLE);
                if (holder.llValidity.getVisibility() != View.VISIBLE)
                    holder.llValidity.setVisibility(View.VISIBLE);
                if (holder.llHistory.getVisibility() != View.GONE)
                    holder.llHistory.setVisibility(View.GONE);

                if (CommonUtils.isListEmpty(items) && items.size() <= position)
                    return;
                // In mode 1 the close-bill button is hidden for entries whose status is 2 and
                // shown for every other status.
                if (items.get(position).getStatus() == 2) {
                    if (holder.btnCloseBill.getVisibility() != View.GONE)
                        holder.btnCloseBill.setVisibility(View.GONE);
                } else {
                    if (holder.btnCloseBill.getVisibility() != View.VISIBLE)
                        holder.btnCloseBill.setVisibility(View.VISIBLE);
                }

                break;
            }

            // Mode 2 swaps the goods panel for the history panel and always hides the close-bill
            // button, whatever the status.
            case 2: {


                if (holder.llGoods.getVisibility() != View.GONE)
                    holder.llGoods.setVisibility(View.GONE);
                if (holder.llValidity.getVisibility() != View.VISIBLE)
                    holder.llValidity.setVisibility(View.VISIBLE);
                if (holder.llHistory.getVisibility() != View.VISIBLE)
                    holder.llHistory.setVisibility(View.VISIBLE);

                if (holder.btnCloseBill.getVisibility() != View.GONE)
                    holder.btnCloseBill.setVisibility(View.GONE);

                break;
            }

        }
    }

    /**
     * The action codes sent to onItemSelected are 1 for the whole row, 2 for btnAgain, 3 for
     * btnCloseBill and 4 for the QR image. Each handler passes the position captured at bind time.
     */
    private void bindClickListeners(final MyViewHolder holder, final int position) {
        if (listener != null) {
            // These handlers are attached only when a listener exists; a recycled holder keeps
            // whatever handlers an earlier bind gave it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });

            holder.btnAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.btnAgain, position, 2);
                }
            });

            holder.btnCloseBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.btnCloseBill, position, 3);
                }
            });

            holder.ivQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.ivQrcode, position, 4);
                }
            });

        }

        // The long-press handler is always attached and checks for a listener when it fires, so it
        // still works if the listener is set after binding.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
                // Returning true consumes the long press, so no ordinary click on the row follows
                // it.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads the stored list directly, so the list must not be null.
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only ever builds MyViewHolder
        // instances.
        bindItem((MyViewHolder) holder, position);
    }





    /**
     * An inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_good_weight)
        TextView tvGoodWeight;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_good_fee)
        TextView tvGoodFee;
        @BindView(R.id.ll_6)
        LinearLayout ll6;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;
        @BindView(R.id.ll_7)
        LinearLayout ll7;
        @BindView(R.id.tv_total_car)
        TextView tvTotalCar;
        @BindView(R.id.ll_8)
        LinearLayout ll8;
        @BindView(R.id.tv_total_yunfei)
        TextView tvTotalYunfei;
        @BindView(R.id.ll_9)
        LinearLayout ll9;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrcode;
        @BindView(R.id.iv_colorful_line)
        ImageView ivColorfulLine;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_send_place)
        TextView tvSendPlace;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_receive_place)
        TextView tvReceivePlace;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.tv_shixiao)
        TextView tvShixiao;
        @BindView(R.id.ll_shixiao)
        LinearLayout llShixiao;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.tv_sending)
        TextView tvSending;
        @BindView(R.id.ll_sending)
        LinearLayout llSending;
        @BindView(R.id.tv_receiving)
        TextView tvReceiving;
        @BindView(R.id.tv_finish)
        TextView tvFinish;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.tv_normal_wastage)
        TextView tvNormalWastage;
        @BindView(R.id.tv_normal_total_wastage)
        TextView tvNormalTotalWastage;
        @BindView(R.id.tv_real_total_wastage)
        TextView tvRealTotalWastage;
        @BindView(R.id.ll_history)
        LinearLayout llHistory;
        @BindView(R.id.btn_again)
        TextView btnAgain;
        @BindView(R.id.btn_close_bill)
        TextView btnCloseBill;

        /**
         * The field type must match both the layout view and the RelativeLayout cast used in the
         * binding class.
         */
        @BindView(R.id.ll_validity)
        RelativeLayout llValidity;
        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.iv_mark)
        ImageView ivMark;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills every @BindView field from itemView by id; the Unbinder it returns is not kept
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
