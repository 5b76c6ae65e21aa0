/*
 * Holds one row of the poems table as PoemsDaoManager reads it, and moves whole between screens:
 * being Serializable lets PoemsDetailsActivity read it back from an Intent's "data" extra.
 */
package com.fenghuajueli.lib_data.entity.db;

import java.io.Serializable;

/**
 * One poem; type is its category (or collection), chaodai its dynasty.
 */
public class PoemsDbEntity implements Serializable {
    private String title;
    private String author;
    private String chaodai;
    private String type;
    private String content;

    public PoemsDbEntity() {
    }

    public PoemsDbEntity(String title, String author, String chaodai, String type, String content) {
        this.title = title;
        this.author = author;
        this.chaodai = chaodai;
        this.type = type;
        this.content = content;
    }

    public String getTitle() { return title; }

    public String getAuthor() { return author; }

    /**
     * This is the only setter; every other field is set only through the five-argument
     * constructor.
     */
    public void setAuthor(String author) { this.author = author; }

    public String getChaodai() { return chaodai; }

    public String getType() { return type; }

    public String getContent() { return content; }
}
