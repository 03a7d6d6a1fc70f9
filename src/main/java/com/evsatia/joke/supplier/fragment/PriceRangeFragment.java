/*
 * Edits a list of quantity-range prices in a RecyclerView and returns them to PriceActivity as
 * JSON. Each row holds a from value, a to value and a price. The list belongs to the fragment
 * rather than its view, so onCreateView reads the "interval_price" argument only while the list is
 * empty, and edits survive a rebuilt view. Each row's EditTexts write straight into their
 * IntervalPriceBean through the holder's TextWatcher, and the confirm click reads those beans
 * directly.
 */
package com.evsatia.joke.supplier.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseFragment;
import com.evsatia.joke.bean.IntervalPriceBean;
import com.evsatia.joke.supplier.activity.PriceActivity;
import com.evsatia.joke.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Prices by quantity range: rows of "from ~ to tons at price", added and removed freely; the
 * confirm button hands them to PriceActivity when every row is filled.
 */
public class PriceRangeFragment extends BaseFragment {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private Unbinder unbinder;
    /**
     * Shared by the fragment and RangeAdapter, whose positions are indexes into this list, so
     * every add or remove is paired with the matching notify call.
     */
    private final List<IntervalPriceBean> ranges = new ArrayList<>();
    private final RangeAdapter adapter = new RangeAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_range, container, false);
        unbinder = ButterKnife.bind(this, view);
        String json = getArguments() == null ? null : getArguments().getString("interval_price");
        if (ranges.isEmpty() && !TextUtils.isEmpty(json)) {
            List<IntervalPriceBean> given = GsonUtils.fromJson(json, new TypeToken<List<IntervalPriceBean>>() {
            }.getType());
            if (given != null) ranges.addAll(given);
        }
        // Guarantees one blank row to type into, and the delete button never removes the last row,
        // so the list stays non-empty from here on.
        if (ranges.isEmpty()) ranges.add(new IntervalPriceBean());
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(adapter);
        return view;
    }

    @OnClick({R.id.tv_add_price, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_price) {
            ranges.add(new IntervalPriceBean());
            adapter.notifyItemInserted(ranges.size() - 1);
            return;
        }
        // Checks only for empty strings: a row with from "5" and an empty to stops the whole
        // confirm with a toast, while from "9" and to "3" passes.
        for (IntervalPriceBean range : ranges) {
            if (TextUtils.isEmpty(range.getShipments_1()) || TextUtils.isEmpty(range.getShipments_2())
                    || TextUtils.isEmpty(range.getPrice())) {
                CommonUtils.showToast("请填写完整的区间价格");
                return;
            }
        }
        ((PriceActivity) getActivity()).finishWithIntervals(GsonUtils.toJson(ranges));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class RangeAdapter extends RecyclerView.Adapter<RangeAdapter.RangeHolder> {
        @NonNull
        @Override
        public RangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RangeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interval_price, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RangeHolder holder, int position) {
            // Detaching the bean before setText matters because each setText fires
            // afterTextChanged, which reads all three fields. On a recycled holder, setting from
            // would otherwise write the new row's from, together with the old row's to and price,
            // into whichever bean the holder showed last.
            holder.bound = null;
            IntervalPriceBean range = ranges.get(position);
            holder.from.setText(range.getShipments_1());
            holder.to.setText(range.getShipments_2());
            holder.price.setText(range.getPrice());
            holder.bound = range;
        }

        @Override
        public int getItemCount() {
            return ranges.size();
        }

        class RangeHolder extends RecyclerView.ViewHolder implements TextWatcher {
            /**
             * One TextWatcher instance serves all three fields, which is why afterTextChanged
             * rewrites every field instead of only the one that changed.
             */
            final EditText from, to, price;
            IntervalPriceBean bound;

            RangeHolder(View view) {
                super(view);
                from = view.findViewById(R.id.et_shipments_1);
                to = view.findViewById(R.id.et_shipments_2);
                price = view.findViewById(R.id.et_price);
                from.addTextChangedListener(this);
                to.addTextChangedListener(this);
                price.addTextChangedListener(this);
                view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition returns NO_POSITION while the holder is being removed
                        // or laid out, so a quick second tap is ignored instead of removing the
                        // wrong index, and the size check keeps at least one row.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && ranges.size() > 1) {
                            ranges.remove(position);
                            notifyItemRemoved(position);
                        }
                    }
                });
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // bound is null only while onBindViewHolder is filling the fields.
                if (bound == null) return;
                bound.setShipments_1(from.getText().toString().trim());
                bound.setShipments_2(to.getText().toString().trim());
                bound.setPrice(price.getText().toString().trim());
            }
        }
    }
}
