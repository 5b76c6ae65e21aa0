/*
 * Shows each book's title as one cell and passes taps to a listener as the cell's position and
 * that title.
 */
package com.galtalio.module_bookcase.adapter;

import android.content.Context;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.libbasecoreui.adapter.TextRowAdapter;

/**
 * Category grid cells, each showing a book's title; a tap reports the cell's position and title.
 */
public class BookClassifyAdapter extends TextRowAdapter<BookInfoEntity> {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }

    public BookClassifyAdapter(Context context) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(BookInfoEntity item, int position) {
        return item.getTitle();
    }

    @Override
    protected void onRowClick(BookInfoEntity item, int position) {
        // setOnItemClickListener must have been called before any tap, because the listener is
        // called without a check.
        listener.onItemClick(position, item.getTitle());
    }
}
