/*
 * Category rows from the PoemsClassifyBean list given to the constructor. Each row shows a name,
 * and a tap hands that name to the listener.
 */
package com.galtalio.module_poems.adapter;

import android.content.Context;

import com.fenghuajueli.libbasecoreui.adapter.TextRowAdapter;
import com.galtalio.module_poems.bean.PoemsClassifyBean;

import java.util.List;

/**
 * Category rows; a tap reports the category's name.
 */
public class PoemsItemAdapter extends TextRowAdapter<PoemsClassifyBean> {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String data);
    }

    /**
     * The list is used as given, with no notify call, which is enough before the adapter is
     * attached.
     */
    public PoemsItemAdapter(Context context, List<PoemsClassifyBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(PoemsClassifyBean item, int position) {
        return item.getName();
    }

    @Override
    protected void onRowClick(PoemsClassifyBean item, int position) {
        // Requires a listener set before the first tap.
        listener.onItemClick(item.getName());
    }
}
