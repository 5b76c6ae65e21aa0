package com.galtalio.module_bookcase.adapter;

import android.content.Context;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;

/**
 * The books of one tab; 排行榜 rows show their rank before the title.
 */
public class RankListAdapter extends BookRecommendAdapter {

    private final String label;

    public RankListAdapter(Context context, String label) {
        super(context);
        this.label = label;
    }

    @Override
    protected CharSequence getText(BookInfoEntity item, int position) {
        return "排行榜".equals(label) ? (position + 1) + ". " + item.getTitle() : item.getTitle();
    }
}
