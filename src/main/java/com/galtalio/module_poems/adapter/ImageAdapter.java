/*
 * Feeds BannerBean items to the banner library's image adapter, showing each item's drawable in
 * the holder's image view.
 */
package com.galtalio.module_poems.adapter;

import com.galtalio.module_poems.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class ImageAdapter extends BannerImageAdapter<BannerBean> {

    public ImageAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // Loads a local drawable by its resource id.
        holder.imageView.setImageResource(data.getImageRes());
    }
}
