/*
 * Wraps an already inflated fragment_rank_list view and exposes its recyclerView, found once by
 * id; getRoot returns the view given to bind.
 */
package com.galtalio.module_bookcase.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_bookcase.R;

/**
 * View binding of fragment_rank_list.
 */
public final class FragmentRankListBinding {

    private final View rootView;

    public final RecyclerView recyclerView;

    private FragmentRankListBinding(View rootView) {
        this.rootView = rootView;
        // Null if the layout lacks that id.
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentRankListBinding bind(View rootView) {
        return new FragmentRankListBinding(rootView);
    }
}
