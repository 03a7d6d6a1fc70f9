/*
 * Shows one row per transport record for the person in charge, with driver, plate, loading time,
 * weights, loss, unit prices, total freight and a check box. Taps are not handled here: the check
 * box and the whole row each pass the row's position and the adapter's dataType to the
 * OnViewPositionListener given to setListener. The check state shown comes from each record's
 * isCheck flag, so whoever receives the callback must update that flag.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetFpTransportListForIncharge;
import com.evsatia.joke.utils.CommonUtils;
import com.evsatia.joke.utils.confirm.OnViewPositionListener;

import java.util.List;

/**
 * @Description: 物流货运司机列表信息页面
 */
public class DriverInfoAdapter extends BaseAdapter {

    private List<GetFpTransportListForIncharge> list;
    private LayoutInflater inflater;
    private Context context;
    private OnViewPositionListener listener = null;
    private int mode = 0;
    /**
     * Passed back unchanged with every callback, so one listener can tell which list a tap came
     * from.
     */
    private int dataType;

    /**
     * items must be non-null, because getCount calls size on it.
     */
    public DriverInfoAdapter(Context context, int dataType, List<GetFpTransportListForIncharge> items,
                             int mode){
        this.dataType = dataType;
        this.inflater = LayoutInflater.from(context);
        this.list = items;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public Object getItem(int position){
        return list.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    class DriverInfoViewHolder{
        public TextView driverName; //司机姓名
        public TextView cardNumber; //车牌号
        public TextView sendTime; //发货时间
        public TextView sendWeight; //发货重量
        public TextView receiveWeight; //收货重量
        public TextView realWastage; //实际损耗
        public TextView freightUnit; //运费单价
        public TextView goodsUnit; //货物单价
        public TextView totalPrice; //总金额
        public CheckBox checkBox; //选择
        public RelativeLayout allLayout;

        /**
         * Looks up every child once per inflated row, and getView then reuses the holder through
         * the view tag.
         */
        public DriverInfoViewHolder(View view){
            driverName = view.findViewById(R.id.tv_driver_name);
            cardNumber = view.findViewById(R.id.tv_card_number);
            sendTime = view.findViewById(R.id.tv_send_time);
            sendWeight = view.findViewById(R.id.tv_send_weight);
            receiveWeight = view.findViewById(R.id.tv_receive_weight);
            realWastage = view.findViewById(R.id.tv_real_wastage);
            freightUnit = view.findViewById(R.id.tv_yunfei_unit);
            goodsUnit = view.findViewById(R.id.tv_huowu_unit);
            totalPrice = view.findViewById(R.id.tv_total_price);
            checkBox = view.findViewById(R.id.cb_check);
            allLayout = view.findViewById(R.id.rl_all);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DriverInfoAdapter.DriverInfoViewHolder viewHolder = null;
        if (convertView ==  null) {
            // Inflated without a parent, so the layout parameters declared on the row's root are
            // not applied.
            convertView = inflater.inflate(R.layout.item_driver_list_info,null);
            viewHolder = new DriverInfoAdapter.DriverInfoViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DriverInfoAdapter.DriverInfoViewHolder) convertView.getTag();
        }

        GetFpTransportListForIncharge bean = list.get(position);

        // Every field is set on each bind, so a recycled row never shows values left over from its
        // earlier record.
        viewHolder.driverName.setText(bean.getDistribution_zsname());
        viewHolder.cardNumber.setText(bean.getCar_number());
        // The loading time goes through CommonUtils.formatDateSecs before it is shown, while the
        // other values are shown as the record gives them.
        viewHolder.sendTime.setText(CommonUtils.formatDateSecs(bean.getLoading_add_time()));
        viewHolder.sendWeight.setText(bean.getLoading_weight());
        viewHolder.receiveWeight.setText(bean.getReal_receive_weight());
        viewHolder.realWastage.setText(bean.getReal_sunhao_weight());
        viewHolder.freightUnit.setText(bean.getFreight_price());
        viewHolder.goodsUnit.setText(bean.getGoods_price());
        viewHolder.totalPrice.setText(bean.getAll_yun_fei());
        // Read from the record on each bind, so a recycled check box matches its new row instead
        // of the last tap.
        viewHolder.checkBox.setChecked(list.get(position).isCheck());
        // A final copy, so the anonymous listener below can read the holder.
        final DriverInfoAdapter.DriverInfoViewHolder finalViewHolder = viewHolder;
        // Listeners are replaced on every bind, so the captured position is always the row's
        // current one. By the time onClick runs, the box has already toggled, so isChecked reports
        // the new state. This adapter does not write that state into the record.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemStateChanged(finalViewHolder.checkBox.isChecked(), view, dataType, position);
            }
        });

        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the tap happens, so setListener may be called
                // after the rows are bound.
                listener.onItemSelected(view, dataType, position);
            }
        });

        return convertView;
    }

    public void setListener(OnViewPositionListener listener){
        this.listener = listener;
    }
}
