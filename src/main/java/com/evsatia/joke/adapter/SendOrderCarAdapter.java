/*
 * Binds car entries to rows of the car layout, showing the driver, car number, weight, a selection
 * checkbox and a transport status. onBindViewHolder fills a row from the entry at its position. It
 * then attaches listeners that report checkbox toggles, modify taps, weight edits and long presses
 * with that position. Binding never calls initGuide, so showGuide has an overlay to show only
 * after a caller has passed a holder to initGuide.
 */
package com.evsatia.joke.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.Guide;
import com.evsatia.joke.R;
import com.evsatia.joke.bean.GetCarListBean;
import com.evsatia.joke.utils.DecimalInputFilter;
import com.evsatia.joke.utils.ImageLoader;
import com.evsatia.joke.utils.UserPrefs;
import com.evsatia.joke.utils.ViewActionListener;
import com.evsatia.joke.utils.ViewItemListener;
import com.evsatia.joke.widget.guide.ImageGuideComponent;

import java.util.List;

public class SendOrderCarAdapter extends RecyclerView.Adapter<SendOrderCarAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list, held by reference; row data and the item count are read from it on
     * demand.
     */
    private List<GetCarListBean.ListDataBean> orderList;
    /**
     * Gets checkbox toggles as code 1, modify-icon taps as code 2, and long presses; if null, only
     * the long-press listener is set.
     */
    private ViewItemListener listener;
    /**
     * Gets the full weight text and row position after every edit.
     */
    private ViewActionListener weightListener;
    public void setWeightListener(ViewActionListener weightListener) {
        this.weightListener = weightListener;
    }
    public void setItemListener(ViewItemListener listener) {
        this.listener = listener;
    }


    public SendOrderCarAdapter(Context context, List<GetCarListBean.ListDataBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_send_order_list_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Stops this holder from being handed to another position, because the listeners keep the
        // position captured at bind time.
        holder.setIsRecyclable(false);
        GetCarListBean.ListDataBean listDataBean = orderList.get(position);
        // Concatenating with "" shows a null value as the text "null".
        holder.tvCarNumber.setText(listDataBean.getCar_number() + "");
        // The weight always comes from getWeight here; the weight label keeps its layout text.
        holder.etWeight.setText(listDataBean.getWeight() + "");
        // Replaces the filter array rather than adding to it, so repeat binds leave one filter.
        holder.etWeight.setFilters(new InputFilter[] { new DecimalInputFilter(2) });
        holder.tvDriver.setText(listDataBean.getDistribution_zsname() + "");

        // A checked value of 1 enables the weight field with the drawable background; anything
        // else disables it on white.
        if (listDataBean.getChecked() == 1){
            holder.cbCheck.setChecked(true);
            holder.etWeight.setEnabled(true);
            holder.etWeight.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_rectangle_f3ecdc));
        }else {
            holder.cbCheck.setChecked(false);
            holder.etWeight.setEnabled(false);
            holder.etWeight.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

        // Statuses 2, 9, 10 and 11 mean 运输中 (in transit) with the yellow image; any other status
        // means 未运输 (not in transit) with the blue image.
        switch (listDataBean.getCurrent_car_status()){
            case 9:
            case 10:
            case 11:
                holder.tvSending.setText("运输中");
                ImageLoader.loadImage(context,holder.ivTrapezoid,R.drawable.trapezoid_yellow_bg);
                break;
            case 2:
                holder.tvSending.setText("运输中");
                ImageLoader.loadImage(context,holder.ivTrapezoid,R.drawable.trapezoid_yellow_bg);
                break;
            default:
                holder.tvSending.setText("未运输");
                ImageLoader.loadImage(context,holder.ivTrapezoid,R.drawable.trapezoid_blue);
                break;
        }
        // Run last, so a holder's first bind sets text and checked state before any listener
        // exists to hear it.
        bindListeners(holder,position);
    }

    /**
     * 为控件设置监听
     */
    private void bindListeners(final MyViewHolder holder,final int position) {
        if (listener != null) {
            holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onItemSelected(holder.itemView, position, 1);
                }
            });
            holder.ivModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(holder.itemView, position, 2);
                }
            });
            // Adds a further watcher on every bind of the same holder, since text watchers
            // accumulate.
            holder.etWeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Passes the field's full text, which is empty once the user deletes every
                    // character.
                    weightListener.onViewAction(holder.itemView, position, s.toString());
                }
            });
        }

        // Set whether or not listener is null; returning true marks the long press as handled.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemClick(holder.itemView, position);
                return true;
            }
        });
    }

    /**
     * Assigned by initGuide and used by showGuide; null until a caller runs initGuide.
     */
    private Guide guideView;
    /**
     * 初始化引导图
     */
    public void initGuide(MyViewHolder holder){
        GuideBuilder builder = new GuideBuilder();
        // Targets the given row's weight area, with overlay alpha 150 and a cut-out of corner 20
        // and padding 10.
        builder.setTargetView(holder.llWeight)
                .setAlpha(150).setHighTargetCorner(20).setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        ImageGuideComponent component = new ImageGuideComponent(R.drawable.paidan_guide);
        builder.addComponent(component);
        // Creates the overlay without displaying it.
        guideView = builder.createGuide();
    }

    /**
     * Shows the guide only if one was built and the preference flag is set. The flag is cleared
     * first, so the guide appears once. The context must be an Activity, otherwise the cast
     * throws.
     */
    public void showGuide() {
        if (guideView != null){
            if (!UserPrefs.getDistributionWeightGuide()){
                return;
            }
            UserPrefs.setDistributionWeightGuide(false);
            guideView.show((Activity) context);
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Inner holder whose fields are filled by ButterKnife.bind through
     * SendOrderCarAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_driver)
        TextView tvDriver;
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.tv_weight_name)
        TextView tvWeightName;
        @BindView(R.id.et_weight)
        EditText etWeight;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.ll_weight)
        LinearLayout llWeight;
        @BindView(R.id.iv_trapezoid)
        ImageView ivTrapezoid;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_sending)
        TextView tvSending;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
