package com.fenghuajueli.lib_data.entity.db;

/**
 * One book of the book store, keyed by its row_id in the book table.
 */
public class BookInfoEntity {
    private long row_id;
    private String title;
    private String author;
    private String label;
    private String intro;

    public BookInfoEntity(long row_id, String title, String author, String label, String intro) {
        this.row_id = row_id;
        this.title = title;
        this.author = author;
        this.label = label;
        this.intro = intro;
    }

    public long getRow_id() { return row_id; }

    public String getTitle() { return title; }

    public String getAuthor() { return author; }

    public String getLabel() { return label; }

    public String getIntro() { return intro; }
}
