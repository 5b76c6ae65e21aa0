/*
 * Binds a fragment view that is already inflated, finding its banner and RecyclerView by id once
 * and keeping them in final fields; subclasses bind layouts that reuse these ids.
 */
package com.galtalio.module_poems.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_poems.R;
import com.youth.banner.Banner;

/**
 * View binding of fragment_poems_item.
 */
public class FragmentPoemsItemBinding {

    private final View rootView;

    public final Banner banner;

    public final RecyclerView recyclerView;

    protected FragmentPoemsItemBinding(View rootView) {
        this.rootView = rootView;
        banner = rootView.findViewById(R.id.banner);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Only wraps a view inflated elsewhere; nothing is inflated here.
     */
    public static FragmentPoemsItemBinding bind(View rootView) {
        return new FragmentPoemsItemBinding(rootView);
    }
}
