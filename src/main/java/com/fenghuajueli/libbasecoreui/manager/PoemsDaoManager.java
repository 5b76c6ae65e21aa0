/*
 * Reads poems from the poems table that DbHelper fills from poems.txt, matching one column exactly
 * against the given value and mapping each row to a PoemsDbEntity. Each Observable runs its query
 * when subscribed and yields an empty list when nothing matches.
 */
package com.fenghuajueli.libbasecoreui.manager;

import android.database.Cursor;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * The poem library's queries, each in the poems' stored order.
 */
public class PoemsDaoManager {

    private static final PoemsDaoManager INSTANCE = new PoemsDaoManager();

    public static PoemsDaoManager getInstance() {
        return INSTANCE;
    }

    /** The poems of one category or collection. */
    public Observable<List<PoemsDbEntity>> getPoemsData(String type) {
        return query("type", type);
    }

    public Observable<List<PoemsDbEntity>> getChaodaiData(String chaodai) {
        return query("chaodai", chaodai);
    }

    public Observable<List<PoemsDbEntity>> getAuthorData(String author) {
        return query("author", author);
    }

    /**
     * The poems table declares no key, so rowid is SQLite's implicit one, which follows the order
     * in which the poems.txt lines were inserted.
     */
    private Observable<List<PoemsDbEntity>> query(String column, String value) {
        return DbHelper.query("SELECT title, author, chaodai, type, content FROM poems WHERE " + column
                + " = ? ORDER BY rowid", value, this::poem);
    }

    private PoemsDbEntity poem(Cursor c) {
        return new PoemsDbEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4));
    }
}
