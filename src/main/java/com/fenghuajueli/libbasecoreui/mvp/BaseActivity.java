/*
 * Base of the app's activities. It adds a reusable progress dialog and a way to show a few texts
 * as the whole screen.
 */
package com.fenghuajueli.libbasecoreui.mvp;

import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's activities: a FragmentActivity with a loading dialog.
 */
public class BaseActivity extends FragmentActivity {

    private ProgressDialog loadingDialog;

    /**
     * Creates the dialog on first use and reuses it afterwards, so repeated calls only change its
     * message and show it again.
     */
    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so it may be called
     * without a matching show.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the texts one under another as the whole screen. */
    protected void setContentTexts(String... texts) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        for (String text : texts) {
            TextView view = new TextView(this);
            view.setText(text);
            view.setTextSize(18);
            view.setPadding(0, 16, 0, 16);
            layout.addView(view);
        }
        setContentView(layout);
    }
}
