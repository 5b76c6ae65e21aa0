package com.galtalio.module_poems.adapter;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;

/**
 * Type 0 rows show an author, type 1 rows a poem's title.
 */
public class DynastyListAdapter extends PoemsListAdapter {

    private final int type;

    public DynastyListAdapter(int type) {
        this.type = type;
    }

    @Override
    protected CharSequence getText(PoemsDbEntity item, int position) {
        return type == 0 ? item.getAuthor() : item.getTitle();
    }
}
