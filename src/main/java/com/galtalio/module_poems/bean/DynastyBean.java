/*
 * Wraps a dynasty name in an immutable bean and supplies the fixed set of seven dynasties,
 * earliest first.
 */
package com.galtalio.module_poems.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A dynasty; its name is the poems' chaodai.
 */
public class DynastyBean {

    private final String name;

    public DynastyBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new list on every call, so callers may edit it freely.
     */
    public static List<DynastyBean> getDynastyData() {
        List<DynastyBean> list = new ArrayList<>();
        for (String name : new String[]{"先秦", "汉代", "唐代", "宋代", "元代", "明代", "清代"}) {
            list.add(new DynastyBean(name));
        }
        return list;
    }
}
