/*
 * Shows one poem as a text screen under a white status bar, laid out as title, "dynasty · author"
 * and content.
 */
package com.galtalio.module_poems.activity;

import android.os.Bundle;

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
        // Expects a PoemsDbEntity stored under the "data" extra.
        PoemsDbEntity data = (PoemsDbEntity) getIntent().getSerializableExtra("data");
        setContentTexts(data.getTitle(), data.getChaodai() + " · " + data.getAuthor(), data.getContent());
    }
}
