/*
 * Starts the main activity under Robolectric and clicks each child of the tab bar in turn,
 * checking which fragment the container holds afterwards.
 */
package com.galtalio.app;

import static com.galtalio.app.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galtalio.module_bookcase.fragment.BookCityFragment;
import com.galtalio.module_orz_poem.fragment.OrzPoemFragment;
import com.galtalio.module_poems.fragment.AncientProseFragment;
import com.galtalio.module_poems.fragment.DynastyFragment;
import com.galtalio.module_poems.fragment.PoemsItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnBookCityAndEachTabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected page for each tab index; the last two tabs both show AncientProseFragment
        // and differ only in their type argument.
        Class<?>[] pages = {BookCityFragment.class, OrzPoemFragment.class, PoemsItemFragment.class,
                DynastyFragment.class, AncientProseFragment.class, AncientProseFragment.class};
        idle();
        assertEquals(BookCityFragment.class, shown(main).getClass());
        for (int i = 0; i < pages.length; i++) {
            ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(i).performClick();
            // Fragment transactions run on the main looper, so it must be idled before the
            // container is read.
            idle();
            assertEquals(pages[i], shown(main).getClass());
        }
        // After the loop the sixth tab's page is shown, so this checks that its type argument is
        // 1.
        assertEquals(1, shown(main).getArguments().getInt("type"));
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
