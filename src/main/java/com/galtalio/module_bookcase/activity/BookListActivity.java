/*
 * Lists the books of one label under a MyActionBar titled from the extras, and tapping a row opens
 * BookCoverActivity for that book. All of the label's books are fetched, then cut to the requested
 * page of 20 before they reach the adapter.
 */
package com.galtalio.module_bookcase.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenghuajueli.libbasecoreui.manager.BookcaseDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;
import com.fenghuajueli.libbasecoreui.widget.MyActionBar;
import com.galtalio.module_bookcase.R;
import com.galtalio.module_bookcase.adapter.BookRecommendAdapter;

/**
 * The books of one label under a title bar: position p ≥ 0 shows the 20 books from p × 20, -1 all
 * of them. A row opens its cover.
 */
public class BookListActivity extends BaseActivity {

    public static void toBookListActivity(Context context, String title, String label, int position) {
        Intent intent = new Intent(context, BookListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("label", label);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(getIntent().getStringExtra("title"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BookRecommendAdapter adapter = new BookRecommendAdapter(this);
        // The listener receives the title and row_id that BookRecommendAdapter reports for the
        // tapped row.
        adapter.setOnItemClickListener((title, row_id) -> BookCoverActivity.toBookCoverActivity(this, title, row_id));
        recyclerView.setAdapter(adapter);
        // For position 2 with 45 books, the slice is subList(40, min(45, 60)), that is books 40 to
        // 44. Math.min keeps the last page short instead of letting it run past the end.
        int position = getIntent().getIntExtra("position", -1);
        BookcaseDaoManager.getInstance().getLabelData(getIntent().getStringExtra("label")).subscribe(list ->
                adapter.setData(position < 0 ? list : list.subList(position * 20, Math.min(list.size(), position * 20 + 20))));
    }
}
