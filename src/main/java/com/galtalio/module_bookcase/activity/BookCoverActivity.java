/*
 * Shows one book as a text screen: the title extra becomes the window title, and the row_id extra
 * fetches the book, laid out as title, author and intro.
 */
package com.galtalio.module_bookcase.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.libbasecoreui.manager.BookcaseDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;

/**
 * A book's cover: its title, author and intro, read by row_id.
 */
public class BookCoverActivity extends BaseActivity {

    public static void toBookCoverActivity(Context context, String title, long row_id) {
        Intent intent = new Intent(context, BookCoverActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("row_id", row_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // With no scheduler, the query runs and the list arrives during subscribe, on this thread.
        // Because row_id is the primary key, at most one row comes back.
        BookcaseDaoManager.getInstance().getBookData(getIntent().getLongExtra("row_id", -1)).subscribe(list -> {
            BookInfoEntity book = list.get(0);
            setContentTexts(book.getTitle(), book.getAuthor(), book.getIntro());
        });
    }
}
