package com.galtalio.module_poems.databinding;

import android.view.View;

/**
 * View binding of fragment_dynasty, an alias of the layout that FragmentPoemsItemBinding binds.
 */
public final class FragmentDynastyBinding extends FragmentPoemsItemBinding {

    private FragmentDynastyBinding(View rootView) {
        super(rootView);
    }

    public static FragmentDynastyBinding bind(View rootView) {
        return new FragmentDynastyBinding(rootView);
    }
}
