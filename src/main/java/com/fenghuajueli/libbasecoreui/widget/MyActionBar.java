/*
 * Horizontal title bar built in code: a back label that finishes the hosting activity, followed by
 * a title text set through setTitle.
 */
package com.fenghuajueli.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the list screens: a back view that closes the activity, then the title.
 */
public class MyActionBar extends LinearLayout {

    private final TextView titleView;

    /**
     * This two-argument constructor is the one layout inflation calls, which is how
     * BookListActivity gets the bar by id.
     */
    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView backView = new TextView(context);
        backView.setText("〈 返回");
        backView.setPadding(24, 24, 24, 24);
        // getContext() must be an Activity for this cast to hold.
        backView.setOnClickListener(v -> ((Activity) getContext()).finish());
        addView(backView);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
