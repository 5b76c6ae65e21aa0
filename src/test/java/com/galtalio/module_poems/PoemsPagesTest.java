/*
 * Hosts each poems page fragment, taps list rows and opens the started intents as activities,
 * following the category, dynasty and prose paths down to a poem's detail screen. Expected rows
 * are literal strings, so they must change whenever the poem data that the pages read changes. The
 * last test checks every page's banner against the banner data and the indicator type.
 */
package com.galtalio.module_poems;

import static com.galtalio.app.Screens.click;
import static com.galtalio.app.Screens.open;
import static com.galtalio.app.Screens.rows;
import static com.galtalio.app.Screens.show;
import static com.galtalio.app.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_poems.activity.DynastyActivity;
import com.galtalio.module_poems.activity.PoemsDetailsActivity;
import com.galtalio.module_poems.activity.PoemsListActivity;
import com.galtalio.module_poems.bean.BannerBean;
import com.galtalio.module_poems.fragment.AncientProseFragment;
import com.galtalio.module_poems.fragment.DynastyFragment;
import com.galtalio.module_poems.fragment.PoemsItemFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoemsPagesTest {

    /**
     * Activities and fragments both find their list under the same recyclerView id.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void categoryListsItsPoemsAndARowOpensThatPoem() {
        // Row 1 of the category list is the second category, 思乡.
        Intent intent = click(list(show(new PoemsItemFragment())), 1);
        PoemsListActivity poems = open(PoemsListActivity.class, intent);
        assertTrue(texts(poems.findViewById(R.id.myActionBar)).contains("思乡"));
        assertEquals(asList("静夜思 · 李白", "天净沙·秋思 · 马致远"), rows(list(poems)));
        PoemsDetailsActivity details = open(PoemsDetailsActivity.class, click(list(poems), 1));
        // The detail screen's texts in layout order: the title, then dynasty and author, then the
        // body.
        assertEquals(asList("天净沙·秋思", "元代 · 马致远", "枯藤老树昏鸦，小桥流水人家，古道西风瘦马。夕阳西下，断肠人在天涯。"),
                texts(details.getWindow().getDecorView()));
    }

    @Test
    public void dynastyListsEachAuthorOnceAndAnAuthorListsTheirPoems() {
        // Row 2 of the dynasty list is the third dynasty, 唐代; the author list names each author
        // once even when that author wrote several poems.
        DynastyActivity authors = open(DynastyActivity.class, click(list(show(new DynastyFragment())), 2));
        assertEquals(asList("李白", "孟浩然", "王昌龄", "韩愈"), rows(list(authors)));
        // The same activity, opened with an author, lists that author's poems instead of authors.
        DynastyActivity poems = open(DynastyActivity.class, click(list(authors), 0));
        assertEquals(asList("静夜思", "赠汪伦"), rows(list(poems)));
        PoemsDetailsActivity details = open(PoemsDetailsActivity.class, click(list(poems), 1));
        assertTrue(texts(details.getWindow().getDecorView()).contains("唐代 · 李白"));
    }

    @Test
    public void ancientProseListsItsCollection() {
        // The argument of getInstance picks the collection: 0 and 1 give different rows.
        assertEquals(asList("劝学 · 荀子", "师说 · 韩愈"), rows(list(show(AncientProseFragment.getInstance(0)))));
        AncientProseFragment modern = show(AncientProseFragment.getInstance(1));
        assertEquals(asList("青松 · 现代", "红梅 · 现代"), rows(list(modern)));
        PoemsDetailsActivity details = open(PoemsDetailsActivity.class, click(list(modern), 0));
        assertTrue(texts(details.getWindow().getDecorView()).contains("青松"));
    }

    @Test
    public void everyPageShowsTheBanner() {
        for (Fragment page : asList(new PoemsItemFragment(), new DynastyFragment(), AncientProseFragment.getInstance(0))) {
            Banner<?, ?> banner = show(page).getView().findViewById(R.id.banner);
            // getRealCount is compared with the size of the banner data, so every entry must be
            // shown on every page.
            assertEquals(BannerBean.getBannerData().size(), banner.getRealCount());
            assertTrue(banner.getIndicator() instanceof CircleIndicator);
        }
    }
}
