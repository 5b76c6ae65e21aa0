/*
 * Cells of dynasties from the list passed in. Each cell shows a DynastyBean's name, and a tap
 * passes that same name to the listener as its type argument.
 */
package com.galtalio.module_poems.adapter;

import com.fenghuajueli.libbasecoreui.adapter.TextRowAdapter;
import com.galtalio.module_poems.bean.DynastyBean;

import java.util.List;

/**
 * Dynasty cells; a tap reports the dynasty's name.
 */
public class DynastyAdapter extends TextRowAdapter<DynastyBean> {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String type);
    }

    public DynastyAdapter(List<DynastyBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(DynastyBean item, int position) {
        return item.getName();
    }

    @Override
    protected void onRowClick(DynastyBean item, int position) {
        // The listener must be set before the first tap.
        listener.onItemClick(item.getName());
    }
}
