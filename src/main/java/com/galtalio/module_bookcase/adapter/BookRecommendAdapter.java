/*
 * Shows rows of title and author joined by " · ". A tap hands the book's title and row_id to the
 * listener, which is what BookCoverActivity needs to open the book. RankListAdapter extends this
 * class and changes only the row text.
 */
package com.galtalio.module_bookcase.adapter;

import android.content.Context;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.libbasecoreui.adapter.TextRowAdapter;

/**
 * Book rows: title and author; a tap reports the book's title and row_id.
 */
public class BookRecommendAdapter extends TextRowAdapter<BookInfoEntity> {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String title, long row_id);
    }

    public BookRecommendAdapter(Context context) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(BookInfoEntity item, int position) {
        return item.getTitle() + " · " + item.getAuthor();
    }

    @Override
    protected void onRowClick(BookInfoEntity item, int position) {
        // A listener must be set before the first tap.
        listener.onItemClick(item.getTitle(), item.getRow_id());
    }
}
