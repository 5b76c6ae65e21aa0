package com.galtalio.module_poems.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.galtalio.module_poems.R;

/**
 * View binding of activity_dynasty, an alias of the layout that ActivityPoemsListBinding binds.
 */
public final class ActivityDynastyBinding extends ActivityPoemsListBinding {

    private ActivityDynastyBinding(View rootView) {
        super(rootView);
    }

    public static ActivityDynastyBinding inflate(LayoutInflater inflater) {
        return new ActivityDynastyBinding(inflater.inflate(R.layout.activity_dynasty, null, false));
    }
}
