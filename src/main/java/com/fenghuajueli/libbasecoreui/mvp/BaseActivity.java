package com.fenghuajueli.libbasecoreui.mvp;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's activities: a FragmentActivity with a loading dialog.
 */
public class BaseActivity extends FragmentActivity {

    private ProgressDialog loadingDialog;

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
