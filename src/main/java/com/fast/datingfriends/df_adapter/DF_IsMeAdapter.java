/*
 * Lists plain strings, one per row, in item_text, and registers that same view as a child-click
 * target so the host gets taps on the text.
 */
package com.fast.datingfriends.df_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fast.datingfriends.R;

import java.util.List;

public class DF_IsMeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public DF_IsMeAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text,item);
        helper.addOnClickListener(R.id.item_text);
    }
}
