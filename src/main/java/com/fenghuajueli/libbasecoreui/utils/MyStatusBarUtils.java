package com.fenghuajueli.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

public class MyStatusBarUtils {

    /**
     * Paints the status bar in the given colour, e.g. "#FFFFFF"; "#00000000" leaves it see-through.
     */
    public static void setStatusBar(Activity activity, String colour) {
        activity.getWindow().setStatusBarColor(Color.parseColor(colour));
    }
}
