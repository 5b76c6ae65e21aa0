/*
 * Poem rows showing "title · author"; a tap hands the whole PoemsDbEntity to the listener.
 * AncientProseAdapter and DynastyListAdapter reuse this class and change only getText, so their
 * taps report in the same way.
 */
package com.galtalio.module_poems.adapter;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;
import com.fenghuajueli.libbasecoreui.adapter.TextRowAdapter;

/**
 * Poem rows: title and author; a tap reports the poem.
 */
public class PoemsListAdapter extends TextRowAdapter<PoemsDbEntity> {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PoemsDbEntity data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getText(PoemsDbEntity item, int position) {
        return item.getTitle() + " · " + item.getAuthor();
    }

    @Override
    protected void onRowClick(PoemsDbEntity item, int position) {
        // The listener must be set before any tap.
        listener.onItemClick(item);
    }
}
