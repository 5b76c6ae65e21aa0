package com.fenghuajueli.libbasecoreui.manager;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one database, built on first use from the data files in assets.
 */
class DbHelper extends SQLiteOpenHelper {

    private static DbHelper instance;

    private DbHelper() {
        super(Utils.getApp(), "app.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book (row_id INTEGER PRIMARY KEY, title TEXT, author TEXT, label TEXT, intro TEXT)");
        db.execSQL("CREATE TABLE poems (title TEXT, author TEXT, chaodai TEXT, type TEXT, content TEXT)");
        load(db, "books.txt", "INSERT INTO book (title, author, label, intro) VALUES (?, ?, ?, ?)");
        load(db, "poems.txt", "INSERT INTO poems (title, author, chaodai, type, content) VALUES (?, ?, ?, ?, ?)");
    }

    /**
     * Inserts each line of the asset, its fields split at '|'. A books.txt line may start with
     * several titles, split at ' ', that share the rest of its fields.
     */
    private void load(SQLiteDatabase db, String asset, String sql) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(asset), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\\|");
                for (String title : fields[0].split(" ")) {
                    fields[0] = title;
                    db.execSQL(sql, fields);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Emits, on the subscriber's thread, one item a row of the query, in the rows' order. */
    static synchronized <T> Observable<List<T>> query(String sql, String arg, Function<Cursor, T> row) {
        if (instance == null) instance = new DbHelper();
        SQLiteDatabase db = instance.getReadableDatabase();
        return Observable.fromCallable(() -> {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = db.rawQuery(sql, new String[]{arg})) {
                while (cursor.moveToNext()) list.add(row.apply(cursor));
            }
            return list;
        });
    }
}
