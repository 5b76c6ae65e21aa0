package com.galtalio.module_orz_poem.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of the acrostic form: the word shown and the value the form sends.
 */
public class OrzPoemBean {

    private final String name;
    private final int value;

    public OrzPoemBean(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /** Characters a line. */
    public static List<OrzPoemBean> getLengthData() {
        return list(new String[]{"五言", "七言"}, new int[]{5, 7});
    }

    /** Where the keyword's characters stand. */
    public static List<OrzPoemBean> getModeData() {
        return list(new String[]{"藏头", "藏尾", "藏中"}, new int[]{1, 2, 3});
    }

    /** How the lines rhyme. */
    public static List<OrzPoemBean> getYayunData() {
        return list(new String[]{"双句押韵", "句句押韵", "不限押韵"}, new int[]{1, 2, 3});
    }

    private static List<OrzPoemBean> list(String[] names, int[] values) {
        List<OrzPoemBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new OrzPoemBean(names[i], values[i]));
        }
        return list;
    }
}
