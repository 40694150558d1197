package com.norvanor.cn.df_adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvanor.cn.R;

public class DF_IsMeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected DF_IsMeAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The item string is the row label.
        helper.setText(R.id.df_isme_item, item);

        // Clicks on the label reach the adapter's child click listener.
        helper.addOnClickListener(R.id.df_isme_item);
    }
}
