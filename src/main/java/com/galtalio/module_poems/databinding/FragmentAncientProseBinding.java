package com.galtalio.module_poems.databinding;

import android.view.View;

/**
 * View binding of fragment_ancient_prose, an alias of the layout that FragmentPoemsItemBinding binds.
 */
public final class FragmentAncientProseBinding extends FragmentPoemsItemBinding {

    private FragmentAncientProseBinding(View rootView) {
        super(rootView);
    }

    public static FragmentAncientProseBinding bind(View rootView) {
        return new FragmentAncientProseBinding(rootView);
    }
}
