// Stand-in for Android-PickerView 4.1.x: a small working replacement written from this app's callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** Shows the items as a single-choice list dialog; "确定" reports the checked index. */
public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final int option1;
    private final OnOptionsSelectListener listener;
    private List<T> items;

    public OptionsPickerView(Context context, String title, int option1, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.option1 = option1;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from String.valueOf, so from each item's toString(); the library's wheel
            // shows getPickerViewText() for items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, option1, null)
                .setPositiveButton("确定", (dialog, which) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    listener.onOptionsSelect(list.getCheckedItemPosition(), 0, 0, list);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
