/*
 * Holds the views of an already inflated fragment_book_city layout, looked up once by id so
 * callers reach them as fields. bind does not inflate anything; it only wraps the given root.
 */
package com.galtalio.module_bookcase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_bookcase.R;

/**
 * View binding of fragment_book_city.
 */
public final class FragmentBookCityBinding {

    private final View rootView;

    /**
     * Each field is whatever findViewById returns for that id under rootView, so a layout without
     * the id leaves the field null.
     */
    public final TextView tvRank, tvEnd, containerXh, containerYq, containerJd, containerWx, containerGw, ivMoreRecommend;

    public final RecyclerView flRecyclerView, tjRecyclerView;

    private FragmentBookCityBinding(View rootView) {
        this.rootView = rootView;
        tvRank = rootView.findViewById(R.id.tvRank);
        tvEnd = rootView.findViewById(R.id.tvEnd);
        containerXh = rootView.findViewById(R.id.containerXh);
        containerYq = rootView.findViewById(R.id.containerYq);
        containerJd = rootView.findViewById(R.id.containerJd);
        containerWx = rootView.findViewById(R.id.containerWx);
        containerGw = rootView.findViewById(R.id.containerGw);
        ivMoreRecommend = rootView.findViewById(R.id.ivMoreRecommend);
        flRecyclerView = rootView.findViewById(R.id.flRecyclerView);
        tjRecyclerView = rootView.findViewById(R.id.tjRecyclerView);
    }

    /**
     * Returns the same view that was passed to bind.
     */
    public View getRoot() {
        return rootView;
    }

    public static FragmentBookCityBinding bind(View rootView) {
        return new FragmentBookCityBinding(rootView);
    }
}
