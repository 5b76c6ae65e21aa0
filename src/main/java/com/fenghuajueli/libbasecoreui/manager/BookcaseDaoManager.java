/*
 * Reads books from the book table that DbHelper fills from books.txt. Each lookup returns an
 * Observable whose query runs on subscription, binds the value as an argument and maps each row to
 * a BookInfoEntity.
 */
package com.fenghuajueli.libbasecoreui.manager;

import android.database.Cursor;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * The book store's queries.
 */
public class BookcaseDaoManager {

    private static final BookcaseDaoManager INSTANCE = new BookcaseDaoManager();

    public static BookcaseDaoManager getInstance() {
        return INSTANCE;
    }

    /** The books of one label, in their stored order. */
    public Observable<List<BookInfoEntity>> getLabelData(String label) {
        return query("label", label);
    }

    /** The one book of that row_id, or none. */
    public Observable<List<BookInfoEntity>> getBookData(long rowId) {
        return query("row_id", String.valueOf(rowId));
    }

    /**
     * column is spliced into the SQL text, so only a column name belongs there. Ordering by row_id
     * gives insertion order, because SQLite assigns that primary key as the books.txt lines are
     * loaded.
     */
    private Observable<List<BookInfoEntity>> query(String column, String value) {
        return DbHelper.query("SELECT row_id, title, author, label, intro FROM book WHERE " + column
                + " = ? ORDER BY row_id", value, this::book);
    }

    private BookInfoEntity book(Cursor c) {
        return new BookInfoEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4));
    }
}
