/*
 * Wraps a poem category name in an immutable bean and supplies the fixed set of six categories in
 * a set order.
 */
package com.galtalio.module_poems.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A poem category; its name is the poems' type.
 */
public class PoemsClassifyBean {

    private final String name;

    public PoemsClassifyBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Each call returns a new list in this order, so index 1 is always 思乡.
     */
    public static List<PoemsClassifyBean> getPoemsClassifyData() {
        List<PoemsClassifyBean> list = new ArrayList<>();
        for (String name : new String[]{"写景", "思乡", "送别", "边塞", "爱情", "咏物"}) {
            list.add(new PoemsClassifyBean(name));
        }
        return list;
    }
}
