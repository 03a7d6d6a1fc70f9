/*
 * Feeds a list view with one text row per bank entry, showing the entry's open bank name. Rows are
 * recycled through a holder stored in the view tag, so the name view is looked up once for each
 * inflated row.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.SelectBankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 银行列表适配器
 */
public class BankNameAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with its argument, so the adapter reads the caller's list
     * directly, and changes to that list appear after notifyDataSetChanged.
     */
    private List<SelectBankBean.BankInfoBean> bankInfos = new ArrayList<>();
    private Context context;
    private ArrayList<SelectBankBean.BankInfoBean> unusedList;

    public BankNameAdapter(Context context, List<SelectBankBean.BankInfoBean> bankInfos) {
        this.context = context;
        this.bankInfos = bankInfos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and never reaches getItem
        // or getView.
        return bankInfos == null ? 0: bankInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return bankInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    static class BankNameViewHolder{
        public TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankNameViewHolder viewHolder = null;
        if(convertView == null){
            // Inflated with no parent, so the layout parameters declared on the row's root are not
            // applied.
            convertView = View.inflate(context,R.layout.item_bank_name,null);
            viewHolder = new BankNameViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (BankNameViewHolder)convertView.getTag();
        }

        SelectBankBean.BankInfoBean bean = bankInfos.get(position);
        // Written when non-empty, otherwise cleared so a recycled row does not keep its earlier text.
        if(!TextUtils.isEmpty(bean.getOpen_bank_name())){
            viewHolder.nameView.setText(bean.getOpen_bank_name());
        }else{
            viewHolder.nameView.setText("");
        }

        return convertView;
    }
}
