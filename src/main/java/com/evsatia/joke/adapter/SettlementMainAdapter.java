/*
 * Lists settlement orders as RecyclerView cards, one per AuditQrBean, each with goods, addresses,
 * weights, prices, payee details, a shipping date range and a bottom action button. bindViewHolder
 * copies the bean's strings into text views with fixed unit suffixes or labels, attaches the row
 * and button callbacks, and then styles the button from status. status is fixed in the constructor
 * for the whole list. A button tap reports code 2 and a row tap code 1 through
 * itemClickListener.onItemSelected, and a long press goes to its onItemClick.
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

public class SettlementMainAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Read on every count and bind, so the caller must notify the adapter after changing this
     * list.
     */
    private List<AuditQrBean> auditList;
    /**
     * 0 gives a clickable confirm button and 3 a disabled paid button. Any other value leaves the
     * button area as the layout defines it.
     */
    private int status = 0;
    /**
     * Optional. When null, no tap callbacks are attached, but long presses are still consumed.
     */
    private ViewItemListener itemClickListener;

    public SettlementMainAdapter(Context context, List<AuditQrBean> auditList, int status) {
        this.context = context;
        this.auditList = auditList;
        this.status = status;
    }

    public void setItemClickListener(ViewItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return auditList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_settlement_main, parent, false));
    }

    /**
     * Most fields show their value only when it is non-empty. An empty value clears the text a
     * reused holder keeps from an earlier row.
     */
    public void bindViewHolder(MyViewHolder holder, int position) {
        // position indexes auditList directly, so it must be below getItemCount at bind time.
        AuditQrBean auditQrBean = auditList.get(position);

        // 设置货物名称
        if (!TextUtils.isEmpty(auditQrBean.getType_of_goods())) {
            holder.tvGoodName.setText(auditQrBean.getType_of_goods());
        } else {
            holder.tvGoodName.setText("");
        }

        // 设置发货地址
        if (!TextUtils.isEmpty(auditQrBean.getLoading_address())) {
            holder.tvSendAddress.setText(auditQrBean.getLoading_address());
        } else {
            holder.tvSendAddress.setText("");
        }

        // 设置收货地址
        if (!TextUtils.isEmpty(auditQrBean.getUnloading_address())) {
            holder.tvReceiveAddress.setText(auditQrBean.getUnloading_address());
        } else {
            holder.tvReceiveAddress.setText("");
        }

        // 设置货损
        if (!TextUtils.isEmpty(auditQrBean.getNormal_loss_weight())) {
            // The unit suffix is added only in the non-empty branch, so a missing value shows
            // nothing rather than a bare unit.
            holder.tvWastage.setText(auditQrBean.getNormal_loss_weight() + "吨/车");
        } else {
            holder.tvWastage.setText("");
        }

        // 设置车数
        holder.tvCarNumber.setText(auditQrBean.getCar_num() + "辆");

        // 设置收货重量
        if (!TextUtils.isEmpty(auditQrBean.getTotal_unloading_weight())) {
            holder.tvReceiveWeight.setText(auditQrBean.getTotal_unloading_weight() + "吨");
        } else {
            holder.tvReceiveWeight.setText("");
        }

        // 设置运费
        if (!TextUtils.isEmpty(auditQrBean.getTotal_freight_money())) {
            holder.tvFreight.setText(auditQrBean.getTotal_freight_money() + "元");
        } else {
            holder.tvFreight.setText("");
        }

        // 设置货物单价
        if (!TextUtils.isEmpty(auditQrBean.getGoods_price())) {
            holder.tvGoodsPrice.setText(auditQrBean.getGoods_price() + "元/吨");
        } else {
            holder.tvGoodsPrice.setText("");
        }

        // 设置运费单价
        if (!TextUtils.isEmpty(auditQrBean.getFreight_price())) {
            holder.tvSendUnitPrice.setText(auditQrBean.getFreight_price() + "元/吨");
        } else {
            holder.tvSendUnitPrice.setText("");
        }

        // 设置收款人姓名
        holder.tvBusinessName.setText("收款人姓名：" + auditQrBean.getGet_money_name());

        // 设置账号开户行
        if (!TextUtils.isEmpty(auditQrBean.getGet_money_kh_bank())) {
            holder.tvOpenAccount.setText("账号开户行：" + auditQrBean.getGet_money_kh_bank());
        } else {
            holder.tvOpenAccount.setText("");
        }

        // 设置收款人账号
        if (!TextUtils.isEmpty(auditQrBean.getGet_money_account())) {
            holder.tvCardNumber.setText("收款人账号：" + auditQrBean.getGet_money_account());
        } else {
            holder.tvCardNumber.setText("");
        }

        // 设置装运日期
        holder.tvSendDate.setText(CommonUtils.formatDateSecs(auditQrBean.getSend_begin_time()) + "~" + CommonUtils.formatDateSecs(auditQrBean.getSend_end_time()));

        // 设置点击事件
        setClickListeners(holder, position);

        // 根据status设置按钮状态
        updateButtonState(holder);
    }

    private void updateButtonState(MyViewHolder holder) {
        // status is the same for every row, so a reused holder never carries another status's
        // button styling.
        switch (status) {
            case 0:
                showConfirmButton(holder);
                break;
            case 3:
                showPaidButton(holder);
                break;
            // No branch hides the bottom area, so it keeps the layout's own visibility for these
            // statuses.
            default:
                break;
        }
    }

    private void showConfirmButton(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.btnStartAudit.setText("确认付款");
        holder.btnStartAudit.setClickable(true);
        // ContextCompat resolves the drawable from the adapter's context, independent of the
        // device's API level.
        holder.btnStartAudit.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_fac127));
    }

    private void showPaidButton(MyViewHolder holder) {
        holder.llBottomButton.setVisibility(View.VISIBLE);
        holder.btnStartAudit.setText("已付款");
        // setClickListeners runs before this, so the clickable state that setOnClickListener
        // turns on is replaced by this false.
        holder.btnStartAudit.setClickable(false);
        holder.btnStartAudit.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_rectangle_666666));
    }

    private void setClickListeners(MyViewHolder holder, int position) {
        if (itemClickListener != null) {
            // position is fixed at bind time. The codes 2 and 1 let the single onItemSelected
            // callback tell a button tap from a tap on the row.
            holder.btnStartAudit.setOnClickListener(v -> itemClickListener.onItemSelected(holder.btnStartAudit, position, 2));
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemSelected(holder.itemView, position, 1));
        }

        // This is attached even when there is no listener. Returning true marks the long press as
        // handled, so no ordinary click fires after it.
        holder.itemView.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.itemView, position);
            }
            return true;
        });
    }

    /**
     * ButterKnife.bind in the constructor fills these fields once per holder, and each bind only
     * rewrites their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.ll_6)
        LinearLayout ll6;
        @BindView(R.id.tv_send_date)
        TextView tvSendDate;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.iv_colorful_line)
        ImageView ivColorfulLine;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.ll_10)
        LinearLayout ll10;
        @BindView(R.id.tv_wastage)
        TextView tvWastage;
        @BindView(R.id.ll_8)
        LinearLayout ll8;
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
        @BindView(R.id.tv_send_unit_price)
        TextView tvSendUnitPrice;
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
        @BindView(R.id.tv_open_account)
        TextView tvOpenAccount;
        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
