/*
 * Shows a list of order records as RecyclerView rows and keeps each row's remaining-validity
 * countdown text current. Rows are inflated in createHolder, filled from dataList in fillHolder,
 * adjusted by updateStateViews according to listType, and wired to the ViewItemListener in
 * bindClickListeners. Each holder is also an Observer registered with the shared AdapterObserver.
 * When it is notified with a CountDownHelper.Range that covers its position, it rewrites its
 * countdown text through setValidityText. The one-time QR code guide needs buildGuide before
 * showGuideOnce, and removeItems drops rows from the head of the list and refreshes everything.
 */
package com.evsatia.joke.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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
import com.evsatia.joke.bean.GetmanifestlistBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.utils.confirm.AdapterObserver;
import com.evsatia.joke.utils.confirm.CountDownHelper;
import com.evsatia.joke.widget.guide.DriverGuideComponent;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ScheduledExecutorService;

public class GoodsOrderBillAdapter3 extends RecyclerView.Adapter<GoodsOrderBillAdapter3.MyViewHolder> {

    ScheduledExecutorService scheduledExecutorService;

    /**
     * Read only by updateStateViews. It is fixed at construction, so every row of one adapter uses
     * the same visibility layout.
     */
    private int listType = 1;    //1 可运输  2 已完成  3失效订单;


    private Activity activity;
    /**
     * The list is held by reference, not copied. removeItems mutates it in place, and getItemCount
     * reports its live size.
     */
    private List<GetmanifestlistBean.ListDataBean> dataList;
    /**
     * Must be set before rows are bound. bindClickListeners only attaches the tap listeners when
     * this is non-null at bind time.
     */
    private ViewItemListener clickListener;

    /**
     * Created by buildGuide. It stays null until then, which makes showGuideOnce a no-op.
     */
    private Guide guide;


    /**
     * Shared by all holders. They register with it at creation and again on every bind, and
     * removeItems calls release on it.
     */
    private AdapterObserver callback;


    public GoodsOrderBillAdapter3(Activity activity,
                                  List<GetmanifestlistBean.ListDataBean> dataList, int listType, AdapterObserver callback) {
        this.activity = activity;
        this.dataList = dataList;
        this.listType = listType;
        this.callback = callback;
    }

    public void setClickListener(ViewItemListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates with the parent for layout params but without attaching (false), because
     * RecyclerView attaches the row itself. The new holder is registered with callback straight
     * away, and then reset is called on callback.
     */
    public MyViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_good_order_bill, parent, false));
        callback.addObserver(holder);
        callback.reset();
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        fillHolder(holder, position);
    }

    /**
     * The holder's bean and position are written before it is re-registered with callback. A
     * countdown update arriving afterwards therefore reads this row's data, not a recycled row's
     * old values.
     */
    public void fillHolder(@NonNull final MyViewHolder holder, final int position) {

        if (CommonUtils.isListEmpty(dataList) && dataList.size() <= position) {
            return;
        }
        final GetmanifestlistBean.ListDataBean bean = dataList.get(position);

        holder.bean = bean;

        //数据填充
        holder.tvGoodName.setText(bean.getType_of_goods());
        holder.tvGoodWeight.setText(bean.getWeight());
        // The send window is shown as begin and end joined by "~", for example "08:00" and "18:00"
        // become "08:00~18:00".
        holder.tvSendTime.setText(bean.getSend_begin_time() + "~" + bean.getSend_end_time());
        //装货地
        holder.tvSendPlace.setText(bean.getLoading_address());
        //卸货地
        holder.tvReceivePlace.setText(bean.getUnloading_address());
        // Weight figures get the unit suffix "吨" appended to the raw string. A lave_weight of "12"
        // shows as "12吨".
        holder.tvLightning.setText(bean.getLave_weight() + "吨");
        holder.tvSending.setText(bean.getOn_transports() + "吨");
        holder.tvReceiving.setText(bean.getWait_get() + "吨");
        holder.tvFinish.setText(bean.getCompleted() + "吨");

        holder.tvGoodFee.setText(bean.getFreight_price());

        holder.tvNormalWastage.setText(bean.getNormal_loss_weight() + "吨/车");
        holder.tvNormalTotalWastage.setText(bean.getNormal_loss_all_weight() + "吨");
        holder.tvRealTotalWastage.setText(bean.getReal_loss_weight() + "吨");

        // An empty shixiao_number clears the text instead of showing a bare unit suffix.
        if (!TextUtils.isEmpty(bean.getShixiao_number())) {
            holder.tvShixiao.setText(bean.getShixiao_number() + "吨");
        } else {
            holder.tvShixiao.setText("");
        }

        // Only positive expiration_time values are formatted through CommonUtils.formatDateSecs.
        // Zero or negative values blank the field.
        if (bean.getExpiration_time() > 0) {
            holder.tvValidityTime2.setText(CommonUtils.formatDateSecs(bean.getExpiration_time()));
        } else {
            holder.tvValidityTime2.setText("");
        }

        // The grab-car block is hidden on every bind, whatever the list type.
        holder.llGrabCar.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money());
        } else {
            holder.tvGoodTotalMoney.setText("");
        }

        holder.position = position;
        // Shows the countdown for this bean immediately, so the row is correct before the first
        // countdown notification arrives.
        setValidityText(holder.tvValidityTime, bean);


        callback.removeObserver(holder);
        callback.addObserver(holder);

        // Runs after the text is filled, because it may overwrite btnPayFee's text and set its
        // visibility and the status image.
        updateStateViews(holder, position);

        bindClickListeners(holder, position);
    }

    /**
     * Removes len entries one at a time from the head of the list. For example, len 3 on a 10-item
     * list leaves the former items 3..9 at positions 0..6. Every remaining position shifts, so the
     * whole data set is refreshed rather than individual rows. Also calls release on callback.
     */
    public void removeItems(int len) {
        for (int i = 0; i < len; i++) {
            dataList.remove(0);
        }
        callback.release();
        notifyDataSetChanged();
    }


    /**
     * Highlights holder.ivQrcode with a dim overlay (alpha 150), a corner radius of 20 and padding
     * of 10 around the target. It adds a DriverGuideComponent showing the QR code guide drawable.
     * The guide is only stored here; showGuideOnce displays it.
     */
    public void buildGuide(MyViewHolder holder) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(holder.ivQrcode)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        // Both visibility callbacks are empty, so showing or dismissing the guide triggers nothing
        // else in this adapter.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new DriverGuideComponent(R.drawable.qrcode_guide));
        guide = builder.createGuide();

    }


    /**
     * Needs buildGuide first. It shows the guide only while UserPrefs.getShowQrcode() is true, and
     * clears that flag before showing, so later calls return early.
     */
    public void showGuideOnce() {

        if (guide != null) {
            if (!UserPrefs.getShowQrcode()) {
                return;
            }
            UserPrefs.setShowQrcode(false);
            guide.show(activity);
        }
    }

    /**
     * Each branch checks the current visibility before setting it, so only containers whose state
     * actually changes are touched. Type 1 shows goods and validity blocks and picks the pay
     * button by payment state. Type 2 shows only history. Type 3 shows the validity time and
     * shixiao blocks, and keeps tvValidityTime's space while hiding it. Any other listType changes
     * nothing.
     */
    private void updateStateViews(MyViewHolder holder, int position) {
        switch (listType) {
            case 1: {
                if (holder.llGoods.getVisibility() != View.VISIBLE) {
                    holder.llGoods.setVisibility(View.VISIBLE);
                }
                if (holder.llValidity.getVisibility() != View.VISIBLE) {
                    holder.llValidity.setVisibility(View.VISIBLE);
                }
                if (holder.llValidityTime.getVisibility() != View.GONE) {
                    holder.llValidityTime.setVisibility(View.GONE);
                }
                if (holder.llHistory.getVisibility() != View.GONE) {
                    holder.llHistory.setVisibility(View.GONE);
                }
                if (holder.llShixiao.getVisibility() != View.GONE) {
                    holder.llShixiao.setVisibility(View.GONE);
                }

                if (CommonUtils.isListEmpty(dataList) && dataList.size() <= position) {
                    return;
                }
                // An is_pay_money of 0 selects the pay-freight button and the unpaid status image.
                // The button is shown only when UserPrefs.getPayYunfei() allows it.
                if (dataList.get(position).getIs_pay_money() == 0) {
                    holder.btnPayFee.setText("支付运费");
                    ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.weizhifu);
                    if (!UserPrefs.getPayYunfei()) {
                        holder.btnPayFee.setVisibility(View.GONE);
                    } else {
                        holder.btnPayFee.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.btnPayFee.setText("延长有效期");
                    // For a paid order, the extend button appears only while expiration_last_time
                    // is positive. The preference check below can then hide it again, so both
                    // conditions must hold for it to stay visible.
                    if (dataList.get(position).getExpiration_last_time() > 0) {
                        holder.btnPayFee.setVisibility(View.VISIBLE);
                    } else {
                        holder.btnPayFee.setVisibility(View.GONE);
                    }
                    ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.yizhifu);
                    if (!UserPrefs.getExtensionTime()) {
                        holder.btnPayFee.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 2:
                if (holder.llGoods.getVisibility() != View.GONE) {
                    holder.llGoods.setVisibility(View.GONE);
                }
                if (holder.llValidity.getVisibility() != View.GONE) {
                    holder.llValidity.setVisibility(View.GONE);
                }
                if (holder.llValidityTime.getVisibility() != View.GONE) {
                    holder.llValidityTime.setVisibility(View.GONE);
                }
                if (holder.llHistory.getVisibility() != View.VISIBLE) {
                    holder.llHistory.setVisibility(View.VISIBLE);
                }
                if (holder.llShixiao.getVisibility() != View.GONE) {
                    holder.llShixiao.setVisibility(View.GONE);
                }
                ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.wancheng);
                break;
            case 3:
                if (holder.llGoods.getVisibility() != View.GONE) {
                    holder.llGoods.setVisibility(View.GONE);
                }
                if (holder.llValidity.getVisibility() != View.GONE) {
                    holder.llValidity.setVisibility(View.GONE);
                }
                if (holder.llValidityTime.getVisibility() != View.VISIBLE) {
                    holder.llValidityTime.setVisibility(View.VISIBLE);
                }
                if (holder.llHistory.getVisibility() != View.GONE) {
                    holder.llHistory.setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the countdown's layout space while hiding the
                // text.
                if (holder.tvValidityTime.getVisibility() != View.INVISIBLE) {
                    holder.tvValidityTime.setVisibility(View.INVISIBLE);
                }
                if (holder.llShixiao.getVisibility() != View.VISIBLE) {
                    holder.llShixiao.setVisibility(View.VISIBLE);
                }
                holder.btnPayFee.setText("延长有效期");
                ImageLoader.loadImage(activity, holder.ivStatus, R.drawable.yishixiao);

                // This branch only ever hides the button. Its visibility otherwise keeps whatever
                // state the recycled row already had.
                if (!UserPrefs.getExtensionTime()) {
                    holder.btnPayFee.setVisibility(View.GONE);
                }

                break;
        }


    }

    /**
     * position is captured at bind time, so the callbacks report the adapter position from the
     * last bind. The last argument of onItemSelected tells the sources apart: 1 for the whole row,
     * 2 for the pay button, 3 for the QR code image.
     */
    private void bindClickListeners(final MyViewHolder holder, final int position) {

        if (clickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemSelected(holder.itemView, position, 1);
                }
            });
            holder.btnPayFee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemSelected(holder.btnPayFee, position, 2);
                }
            });

            holder.ivQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemSelected(holder.ivQrcode, position, 3);
                }
            });
        }

        // Attached even without a listener. Returning true consumes every long press, so it never
        // falls through to the row's click handling.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(holder.itemView, position);
                }
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row views bound by ButterKnife, plus the bean and position of the last bind. These
     * let it react to countdown notifications without going back to the adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements Observer {

        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_good_weight)
        TextView tvGoodWeight;
        @BindView(R.id.tv_good_fee)
        TextView tvGoodFee;
        @BindView(R.id.ll_6)
        LinearLayout ll6;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;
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
        @BindView(R.id.tv_lightning)
        TextView tvLightning;
        @BindView(R.id.ll_lightning)
        LinearLayout llLightning;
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
        @BindView(R.id.tv_validity_time2)
        TextView tvValidityTime2;

        @BindView(R.id.ll_validity_time)
        LinearLayout llValidityTime;
        @BindView(R.id.tv_validity_time)
        TextView tvValidityTime;

        @BindView(R.id.tv_grab_car)
        TextView tvGrabCar;

        @BindView(R.id.btn_pay_fee)
        TextView btnPayFee;

        @BindView(R.id.ll_validity)
        LinearLayout llValidity;

        @BindView(R.id.ll_card)
        LinearLayout llCard;

        @BindView(R.id.ll_grab_car)
        LinearLayout llGrabCar;

        @BindView(R.id.iv_mark)
        ImageView ivMark;

        /**
         * Stays -1 until the first bind. A notification range with non-negative bounds therefore
         * never matches an unbound holder.
         */
        int position = -1;
        GetmanifestlistBean.ListDataBean bean;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void update(Observable o, Object arg) {
            if (arg != null && arg instanceof CountDownHelper.Range) {
                CountDownHelper.Range event = (CountDownHelper.Range) arg;
                if (position >= event.start && position <= event.end) {
                    Log.e("lmtlmtupdate", "update" + position);
                    setValidityText(tvValidityTime, bean);
                }
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            Log.e("lmtlmt", "finalize" + position);
        }
    }


    /**
     * Shared by the bind path and countdown updates, so both render identical text. A null bean
     * leaves the view untouched. A non-positive expiration_last_time blanks it, and otherwise the
     * value is formatted by CommonUtils.formatDuration.
     */
    private static void setValidityText(TextView textView, GetmanifestlistBean.ListDataBean bean) {
        if (bean == null) return;
        if (bean.getExpiration_last_time() <= 0) {
            textView.setText("");
            return;
        }
        textView.setText(CommonUtils.formatDuration(bean.getExpiration_last_time()));
    }

}
