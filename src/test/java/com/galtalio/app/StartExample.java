package com.galtalio.app;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, taps tab -Dtab=N (0, 书城, if none), prints the texts of the
 * page shown. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(Integer.getInteger("tab", 0)).performClick();
        Screens.texts(main.getWindow().getDecorView()).forEach(System.out::println);
    }
}
