/*
 * Base for the app's plain text lists: a subclass supplies each row's text and its tap action,
 * while this class builds one TextView a row, binds it and wires the click. The list in data is
 * read on every bind, so rows change by replacing it through setData or a subclass constructor.
 */
package com.fenghuajueli.libbasecoreui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text rows, each handing its item to onRowClick when tapped.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> data = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row, which also refreshes the
     * positions the click listeners captured at bind time.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    protected abstract CharSequence getText(T item, int position);

    protected abstract void onRowClick(T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(16);
        view.setPadding(32, 24, 32, 24);
        // Rows fill the width of a vertical list; in a horizontal one they wrap their text.
        boolean horizontal = ((RecyclerView) parent).getLayoutManager().canScrollHorizontally();
        view.setLayoutParams(new RecyclerView.LayoutParams(horizontal ? -2 : -1, -2));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        ((TextView) holder.itemView).setText(getText(item, position));
        holder.itemView.setOnClickListener(v -> onRowClick(item, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
