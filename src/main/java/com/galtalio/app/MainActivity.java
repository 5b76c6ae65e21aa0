/*
 * Home screen: a row of six tabs built from TABS sits over a container, and tapping a tab
 * recolours the row and swaps in that tab's page. TABS and the pages array in show must keep the
 * same order, because one index picks both the label and the fragment.
 */
package com.galtalio.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;
import com.galtalio.module_bookcase.fragment.BookCityFragment;
import com.galtalio.module_orz_poem.fragment.OrzPoemFragment;
import com.galtalio.module_poems.fragment.AncientProseFragment;
import com.galtalio.module_poems.fragment.DynastyFragment;
import com.galtalio.module_poems.fragment.PoemsItemFragment;

/**
 * The app's start: a row of tabs over one container that shows the chosen tab's page.
 */
public class MainActivity extends BaseActivity {

    private static final String[] TABS = {"书城", "藏头诗", "分类", "朝代", "文言文", "现代"};

    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TABS.length; i++) {
            int page = i;
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> show(page));
            // Width 0 with weight 1 gives each tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
        }
        // Runs on every create, including after recreation, so the first tab is what shows at
        // start.
        show(0);
    }

    private void show(int page) {
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(Color.parseColor(i == page ? "#50A6B4" : "#AAAAAA"));
        }
        // A new fragment instance is built on every call, so returning to a tab shows a fresh page
        // rather than the earlier one.
        Fragment[] pages = {new BookCityFragment(), new OrzPoemFragment(), new PoemsItemFragment(),
                new DynastyFragment(), AncientProseFragment.getInstance(0), AncientProseFragment.getInstance(1)};
        getSupportFragmentManager().beginTransaction().replace(R.id.container, pages[page]).commit();
    }
}
