package com.galtalio.module_poems.adapter;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;

/**
 * Type 0 rows show the title and author, other types the title and dynasty.
 */
public class AncientProseAdapter extends PoemsListAdapter {

    private final int type;

    public AncientProseAdapter(int type) {
        this.type = type;
    }

    @Override
    protected CharSequence getText(PoemsDbEntity item, int position) {
        return item.getTitle() + " · " + (type == 0 ? item.getAuthor() : item.getChaodai());
    }
}
