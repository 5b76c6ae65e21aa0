/*
 * Wraps an already inflated fragment_orz_poem view. It finds the text input, the tvComplete text
 * and three RecyclerViews by id once, so callers use fields instead of lookups.
 */
package com.galtalio.module_orz_poem.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_orz_poem.R;

/**
 * View binding of fragment_orz_poem.
 */
public final class FragmentOrzPoemBinding {

    private final View rootView;

    public final EditText etContent;

    public final TextView tvComplete;

    public final RecyclerView typeRecyclerview, xsRecyclerview, yyRecyclerview;

    /**
     * Each lookup searches under rootView only, and an id missing from the layout leaves its field
     * null; getRoot returns that same view.
     */
    private FragmentOrzPoemBinding(View rootView) {
        this.rootView = rootView;
        etContent = rootView.findViewById(R.id.etContent);
        tvComplete = rootView.findViewById(R.id.tvComplete);
        typeRecyclerview = rootView.findViewById(R.id.typeRecyclerview);
        xsRecyclerview = rootView.findViewById(R.id.xsRecyclerview);
        yyRecyclerview = rootView.findViewById(R.id.yyRecyclerview);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentOrzPoemBinding bind(View rootView) {
        return new FragmentOrzPoemBinding(rootView);
    }
}
