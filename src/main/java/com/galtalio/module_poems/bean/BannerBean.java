/*
 * Wraps one drawable resource for the banner. getBannerData builds a new list of the three banner
 * images in order, which ImageAdapter then displays.
 */
package com.galtalio.module_poems.bean;

import com.galtalio.module_poems.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner image.
 */
public class BannerBean {

    /**
     * A drawable resource id, as passed to setImageResource.
     */
    private final int imageRes;

    public BannerBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public static List<BannerBean> getBannerData() {
        List<BannerBean> list = new ArrayList<>();
        for (int res : new int[]{R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3}) {
            list.add(new BannerBean(res));
        }
        return list;
    }
}
