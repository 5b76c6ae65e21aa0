/*
 * A single-choice row of form options, such as the lists OrzPoemBean builds. chosen holds the
 * selected index, starting at 0, and each bind colours that row and clears the others.
 */
package com.galtalio.module_orz_poem.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.fenghuajueli.libbasecoreui.adapter.TextRowAdapter;
import com.galtalio.module_orz_poem.bean.OrzPoemBean;

import java.util.List;

/**
 * One row of form choices; the chosen one, at first the first, shows in colour.
 */
public class OrzPoemAdapter extends TextRowAdapter<OrzPoemBean> {

    private OnItemClickListener listener;
    private int chosen;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OrzPoemAdapter(List<OrzPoemBean> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(OrzPoemBean item, int position) {
        return item.getName();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The colour is set on every bind, not only on the chosen row, because recycled views
        // would otherwise keep an old highlight.
        holder.itemView.setBackgroundColor(position == chosen ? Color.parseColor("#50A6B4") : Color.TRANSPARENT);
    }

    @Override
    protected void onRowClick(OrzPoemBean item, int position) {
        // Records the choice and redraws all rows before telling the listener, which must already
        // be set.
        chosen = position;
        notifyDataSetChanged();
        listener.onItemClick(position);
    }
}
