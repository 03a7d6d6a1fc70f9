/*
 * Feeds a list view with one text row per bank branch entry, showing the branch name in the same
 * row layout the bank name list uses. Rows are recycled through a holder stored in the view tag.
 */
package com.evsatia.joke.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evsatia.joke.R;
import com.evsatia.joke.bean.SelectSonBankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 银行分开户列表适配器
 */
public class SonBankNameAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with its argument, so the adapter reads the caller's list and
     * shows its changes after notifyDataSetChanged.
     */
    private List<SelectSonBankBean.BankSonInfoBean> bankSonInfos = new ArrayList<>();
    private Context context;
    private ArrayList<SelectSonBankBean.BankSonInfoBean> unusedList;

    public SonBankNameAdapter(Context context, List<SelectSonBankBean.BankSonInfoBean> bankSonInfos) {
        this.context = context;
        this.bankSonInfos = bankSonInfos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getItem and getView are not
        // reached.
        return bankSonInfos == null ? 0: bankSonInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return bankSonInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when entries are inserted or removed.
        return position;
    }

    static class SonBankNameViewHolder{
        public TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SonBankNameViewHolder viewHolder = null;
        if(convertView == null){
            // No parent is passed, so the layout parameters declared on the row's root are not
            // applied.
            convertView = View.inflate(context,R.layout.item_bank_name,null);
            viewHolder = new SonBankNameViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.tv_name);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (SonBankNameViewHolder)convertView.getTag();
        }

        SelectSonBankBean.BankSonInfoBean bean = bankSonInfos.get(position);
        // Written when non-empty. A recycled row with an empty branch name is cleared instead of
        // keeping its earlier text.
        if(!TextUtils.isEmpty(bean.getOpen_son_bank_name())){
            viewHolder.nameView.setText(bean.getOpen_son_bank_name());
        }else{
            viewHolder.nameView.setText("");
        }

        return convertView;
    }
}
