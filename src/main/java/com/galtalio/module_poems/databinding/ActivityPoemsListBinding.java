/*
 * Inflates the poems list layout and looks up its action bar and RecyclerView once, keeping them
 * in final fields. A subclass reuses the same lookup for another layout that carries the same ids.
 */
package com.galtalio.module_poems.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenghuajueli.libbasecoreui.widget.MyActionBar;
import com.galtalio.module_poems.R;

/**
 * View binding of activity_poems_list.
 */
public class ActivityPoemsListBinding {

    private final View rootView;

    public final MyActionBar myActionBar;

    public final RecyclerView recyclerView;

    /**
     * Protected so that a subclass can bind a different layout; if an id is absent from the
     * layout, its field is null.
     */
    protected ActivityPoemsListBinding(View rootView) {
        this.rootView = rootView;
        myActionBar = rootView.findViewById(R.id.myActionBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityPoemsListBinding inflate(LayoutInflater inflater) {
        return new ActivityPoemsListBinding(inflater.inflate(R.layout.activity_poems_list, null, false));
    }
}
