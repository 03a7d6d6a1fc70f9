/*
 * Shows a list of audit records as cards in a RecyclerView. It uses one row layout whose content
 * and controls depend on a display status fixed when the adapter is created. Binding a row first
 * copies the record's texts into it with units appended, then applies the status layout through
 * applyStatus, then adjusts the title and name rows by the record's send type. Last, it attaches
 * click handlers that report the tapped widget and position to an optional ViewItemListener. The
 * order matters, because later steps override visibility and clickability set by earlier ones.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.AuditQrBean;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.ViewItemListener;

import java.util.List;

public class OriginalMessageAuditAdapter2 extends RecyclerView.Adapter<OriginalMessageAuditAdapter2.MyViewHolder> {

    /**
     * Selects which of six card setups applyStatus uses, 0 to 5. The default is always replaced by
     * the constructor, and nothing else assigns it, so every row in one adapter shares the same
     * status.
     */
    private int status = 0;
    private Context context;
    /**
     * The list is kept as passed rather than copied, so changes the caller makes to it show up in
     * getItemCount and in binding. The adapter still has to be notified of those changes.
     */
    private List<AuditQrBean> items;
    private ViewItemListener listener;

    public OriginalMessageAuditAdapter2(Context context, List<AuditQrBean> items, int status) {
        this.context = context;
        this.items = items;
        this.status = status;
    }

    /**
     * Affects click handlers only for rows bound after the call, because setItemClickListeners
     * checks the listener at bind time. The long-click handler reads it at click time instead.
     */
    public void setOnItemClickListener(ViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, since RecyclerView attaches
        // the row itself. viewType is ignored because every row uses the same layout.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_original_message_audit2, parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each text below is cleared when its value is empty. Units are appended after
        // the value, e.g. a loss weight of "2.5" shows as "2.5吨/车".
        AuditQrBean bean = items.get(position);
        if (!TextUtils.isEmpty(bean.getCys_name())) {
            holder.tvName.setText(bean.getCys_name());
        } else {
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getType_of_goods())) {
            holder.tvGoodName.setText(bean.getType_of_goods());
        } else {
            holder.tvGoodName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getLoading_address())){
            holder.tvSendAddress.setText(bean.getLoading_address());
        } else {
            holder.tvSendAddress.setText("");
        }

        if (!TextUtils.isEmpty(bean.getUnloading_address())){
            holder.tvReceiveAddress.setText(bean.getUnloading_address());
        } else {
            holder.tvReceiveAddress.setText("");
        }

        if (!TextUtils.isEmpty(bean.getNormal_loss_weight())) {
            holder.tvWastage.setText(bean.getNormal_loss_weight() + "吨/车");
        } else {
            holder.tvWastage.setText("");
        }

        // Unlike the surrounding fields, the vehicle count is written without an empty check, so
        // the unit suffix always appears.
        holder.tvCarNumber.setText(bean.getCar_num() + "辆");

        if (!TextUtils.isEmpty(bean.getAll_loading_weight())) {
            holder.tvSendWeight.setText(bean.getAll_loading_weight() + "吨");
        } else {
            holder.tvSendWeight.setText("");
        }
        if (!TextUtils.isEmpty(bean.getTotal_unloading_weight())) {
            holder.tvReceiveWeight.setText(bean.getTotal_unloading_weight() + "吨");
        } else {
            holder.tvReceiveWeight.setText("");
        }
        if (!TextUtils.isEmpty(bean.getTotal_real_loss_weight())) {
            holder.tvWastageWeight.setText(bean.getTotal_real_loss_weight() + "吨");
        } else {
            holder.tvWastageWeight.setText("");
        }
        if (!TextUtils.isEmpty(bean.getTotal_freight_money())) {
            holder.tvFreight.setText(bean.getTotal_freight_money() + "元");
        } else {
            holder.tvFreight.setText("");
        }
        if (!TextUtils.isEmpty(bean.getGoods_price())) {
            holder.tvGoodsPrice.setText(bean.getGoods_price() + "元/吨");
        } else {
            holder.tvGoodsPrice.setText("");
        }
        if (!TextUtils.isEmpty(bean.getFreight_price())) {
            holder.tvSendUnitPrice.setText(bean.getFreight_price() + "元/吨");
        } else {
            holder.tvSendUnitPrice.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCao_money())) {
            holder.tvGoodTotalMoney.setText(bean.getCao_money() + "元");
        } else {
            holder.tvGoodTotalMoney.setText("");
        }

        // Start and end times are formatted separately by the same helper and joined as start~end.
        // There is no empty check, so whatever the helper returns for a missing time is shown as
        // is.
        holder.tvSendDate.setText(CommonUtils.formatDateSecs(bean.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(bean.getSend_end_time()));


        // Statuses 1, 2, 4 and 5 label the card with the carrier name. Statuses 0, 3 and any other
        // value show the payee name, bank and account instead. tvPayed is hidden on both paths.
        // The bank and account texts are written only on the second path, and applyStatus hides
        // those rows for the first four statuses.
        if (1 == status || 4 == status || 2 == status || 5 == status) {
            holder.tvPayed.setVisibility(View.GONE);
            holder.tvBusinessName.setText("承运商:" + bean.getCys_name());
        } else {
            holder.tvPayed.setVisibility(View.GONE);
            holder.tvBusinessName.setText("收款人姓名：" + bean.getGet_money_name());
            if (!TextUtils.isEmpty(bean.getGet_money_kh_bank())) {
                holder.tvOpenAccount.setText("账号开户行：" + bean.getGet_money_kh_bank());
            } else {
                holder.tvOpenAccount.setText("");
            } if (!TextUtils.isEmpty(bean.getGet_money_account())) {
                holder.tvCardNumber.setText("收款人账号：" + bean.getGet_money_account());
            } else {
                holder.tvCardNumber.setText("");
            }
        }

        // Runs after the texts are set and before the send-type switch. That switch can therefore
        // override llName, which applyStatus makes visible for statuses 0 and 3.
        applyStatus(holder);


        // Send type 0 always shows the title row. Type 1 hides the name row, and also hides the
        // title row for statuses 1, 2, 4 and 5. Any other type leaves both rows as the status step
        // or a recycled row left them.
        switch (bean.getSend_type()) {
            case 0:
                holder.rlTitle.setVisibility(View.VISIBLE);

                break;
            case 1:
                if (status == 1 || status == 2 || status == 4 || status == 5) {
                    holder.rlTitle.setVisibility(View.GONE);
                }

                holder.llName.setVisibility(View.GONE);

                break;
        }


        setItemClickListeners(holder, position);
        // setOnClickListener makes the button clickable again; the paid button stays unclickable.
        if (status == 3) {
            holder.btnStartAudit.setClickable(false);
        }
    }


    // Click codes passed to the listener: 1 = item, 2 = audit button, 3 = QR code
    private void setItemClickListeners(final MyViewHolder holder, final int position) {
        // Item, button and QR clicks are wired only when a listener exists at bind time.
        if (listener != null) {
            holder.btnStartAudit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound, so the reported index is the one
                    // from that bind.
                    listener.onItemSelected(holder.btnStartAudit, position, 2);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });

            holder.ivQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(holder.ivQrcode, position, 3);
                }
            });
        }
        // Long-click is wired whether or not a listener exists and returns true either way. The
        // long press is therefore consumed and does not also produce a click.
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

    private void applyStatus(MyViewHolder holder) {
        // Maps the adapter's fixed status to one of six view setups. A status outside 0 to 5
        // matches no case and leaves the row's visibility and button text as the layout or an
        // earlier bind left them.
        switch (status) {
            case 0:
                setConfirmPaymentState(holder);
                break;
            case 1:
                setCheckingState(holder);
                break;
            case 2:
                setReadyToCheckState(holder);
                break;
            case 3:
                setPaidState(holder);
                break;
            case 4:
                setHiddenBottomState(holder);
                break;
            case 5:
                setHiddenAllState(holder);
                break;
        }
    }

    /**
     * Statuses 0 and 3 share one shape: the bottom button bar is shown, the receive info, its
     * divider and the QR code are hidden, and the name, bank and account rows are shown. The two
     * differ only in the button's label, clickability and background drawable.
     */
    private void setConfirmPaymentState(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.btnStartAudit.setText("确认付款");
        holder.llReceiveInfo.setVisibility(View.GONE);
        holder.line1.setVisibility(View.GONE);
        holder.btnStartAudit.setClickable(true);
        holder.btnStartAudit.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_fac127));

        holder.ivQrcode.setVisibility(View.GONE);
        holder.llName.setVisibility(View.VISIBLE);

        holder.tvOpenAccount.setVisibility(View.VISIBLE);
        holder.tvCardNumber.setVisibility(View.VISIBLE);
    }

    private void setPaidState(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.btnStartAudit.setText("已付款");
        holder.llReceiveInfo.setVisibility(View.GONE);
        holder.line1.setVisibility(View.GONE);
        holder.btnStartAudit.setClickable(false);
        holder.btnStartAudit.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_666666));

        holder.ivQrcode.setVisibility(View.GONE);
        holder.llName.setVisibility(View.VISIBLE);

        holder.tvOpenAccount.setVisibility(View.VISIBLE);
        holder.tvCardNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Statuses 1, 2, 4 and 5 all hide the name, bank and account rows and use the same button
     * label. They differ only in whether the button bar and the receive info with its divider are
     * shown: 1 shows both, 2 only the bar, 4 only the receive info, 5 neither.
     */
    private void setCheckingState(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.btnStartAudit.setText("开始审核校对");
        holder.llReceiveInfo.setVisibility(View.VISIBLE);
        holder.line1.setVisibility(View.VISIBLE);

        holder.llName.setVisibility(View.GONE);

        holder.tvOpenAccount.setVisibility(View.GONE);
        holder.tvCardNumber.setVisibility(View.GONE);
    }

    /**
     * Like the other three setups in this group, it sets neither the button's clickability nor its
     * background nor the QR code's visibility, so those keep their layout values.
     */
    private void setReadyToCheckState(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.btnStartAudit.setText("开始审核校对");
        holder.llReceiveInfo.setVisibility(View.GONE);
        holder.line1.setVisibility(View.GONE);

        holder.llName.setVisibility(View.GONE);

        holder.tvOpenAccount.setVisibility(View.GONE);
        holder.tvCardNumber.setVisibility(View.GONE);
    }

    private void setHiddenBottomState(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.GONE);
        holder.btnStartAudit.setText("开始审核校对");
        holder.llReceiveInfo.setVisibility(View.VISIBLE);
        holder.line1.setVisibility(View.VISIBLE);

        holder.llName.setVisibility(View.GONE);

        holder.tvOpenAccount.setVisibility(View.GONE);
        holder.tvCardNumber.setVisibility(View.GONE);
    }

    private void setHiddenAllState(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.GONE);
        holder.btnStartAudit.setText("开始审核校对");
        holder.llReceiveInfo.setVisibility(View.GONE);
        holder.line1.setVisibility(View.GONE);

        holder.llName.setVisibility(View.GONE);

        holder.tvOpenAccount.setVisibility(View.GONE);
        holder.tvCardNumber.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the list must not be null while the adapter is
        // attached.
        return items.size();
    }

    /**
     * item 布局
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each annotated field must match a view of its declared type in the row layout, or
         * binding throws when the holder is created.
         */
        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_open_account)
        TextView tvOpenAccount;
        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_6)
        LinearLayout ll6;
        @BindView(R.id.tv_payed)
        ImageView tvPayed;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrcode;
        @BindView(R.id.iv_colorful_line)
        ImageView ivColorfulLine;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_send_unit_price)
        TextView tvSendUnitPrice;
        @BindView(R.id.ll_7)
        LinearLayout ll7;
        @BindView(R.id.tv_wastage)
        TextView tvWastage;
        @BindView(R.id.ll_8)
        LinearLayout ll8;
        @BindView(R.id.tv_send_weight)
        TextView tvSendWeight;
        @BindView(R.id.ll_9)
        LinearLayout ll9;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.ll_10)
        LinearLayout ll10;
        @BindView(R.id.tv_good_total_money)
        TextView tvGoodTotalMoney;
        @BindView(R.id.ll_11)
        LinearLayout ll11;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_send_address)
        TextView tvSendAddress;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.tv_receive_address)
        TextView tvReceiveAddress;
        @BindView(R.id.ll_4)
        LinearLayout ll4;
        @BindView(R.id.tv_shixiao)
        TextView tvShixiao;
        @BindView(R.id.ll_shixiao)
        LinearLayout llShixiao;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.tv_receive_weight)
        TextView tvReceiveWeight;
        @BindView(R.id.tv_wastage_weight)
        TextView tvWastageWeight;
        @BindView(R.id.tv_freight)
        TextView tvFreight;
        @BindView(R.id.ll_receive_info)
        LinearLayout llReceiveInfo;
        @BindView(R.id.tv_validity_time2)
        TextView tvValidityTime2;
        @BindView(R.id.ll_validity_time)
        LinearLayout llValidityTime;
        @BindView(R.id.btn_start_audit)
        Button btnStartAudit;
        @BindView(R.id.ll_bottom_button)
        LinearLayout llBottomButton;
        @BindView(R.id.ll_card)
        LinearLayout llCard;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields from the row view through the generated
            // binding. The Unbinder it returns is not kept, so nothing here clears those fields.
            ButterKnife.bind(this, view);
         }}
}
