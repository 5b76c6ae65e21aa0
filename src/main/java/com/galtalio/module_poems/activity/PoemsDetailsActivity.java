package com.galtalio.module_poems.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;
import com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils;

/**
 * One poem: its title, dynasty · author and content, from the "data" extra.
 */
public class PoemsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        PoemsDbEntity data = (PoemsDbEntity) getIntent().getSerializableExtra("data");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        for (String text : new String[]{data.getTitle(), data.getChaodai() + " · " + data.getAuthor(), data.getContent()}) {
            TextView view = new TextView(this);
            view.setText(text);
            view.setTextSize(18);
            view.setPadding(0, 16, 0, 16);
            layout.addView(view);
        }
        setContentView(layout);
    }
}
