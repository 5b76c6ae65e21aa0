/*
 * Hosts the book city fragment in a bare activity and checks its ranking tabs, grid cells and
 * recommendation list, plus the screens that their taps open. Expected rows are built by index
 * from the 奇幻玄幻 books read straight from the data manager, so the tests follow the stored order
 * rather than fixed titles. Each tap is checked through the intent it starts, which is then opened
 * as its activity.
 */
package com.galtalio.module_bookcase;

import static com.galtalio.app.Screens.click;
import static com.galtalio.app.Screens.open;
import static com.galtalio.app.Screens.idle;
import static com.galtalio.app.Screens.rows;
import static com.galtalio.app.Screens.show;
import static com.galtalio.app.Screens.tap;
import static com.galtalio.app.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.libbasecoreui.manager.BookcaseDaoManager;
import com.galtalio.module_bookcase.activity.BookCoverActivity;
import com.galtalio.module_bookcase.activity.BookListActivity;
import com.galtalio.module_bookcase.fragment.BookCityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookCityTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own freshly shown
     * page.
     */
    private final BookCityFragment page = show(new BookCityFragment());

    private final List<BookInfoEntity> books = BookcaseDaoManager.getInstance().getLabelData("奇幻玄幻").blockingFirst();

    private String title(int i) {
        return books.get(i).getTitle();
    }

    /** The rows of the 奇幻玄幻 entries from..to: the title, then the suffix. */
    private List<String> entries(int from, int to, String suffix) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i <= to; i++) rows.add(title(i) + suffix);
        return rows;
    }

    private <V extends View> V view(int id) {
        return page.getView().findViewById(id);
    }

    private RecyclerView shownTab() {
        idle();
        ViewGroup frame = view(R.id.frameLayout);
        // Each frame child is one tab's list; the first visible one is taken as the shown tab, and
        // one must be visible for the loop to end.
        for (int i = 0; ; i++) if (frame.getChildAt(i).getVisibility() == View.VISIBLE) return (RecyclerView) frame.getChildAt(i);
    }

    private static int colour(View tab) {
        return ((TextView) tab).getCurrentTextColor();
    }

    private static RecyclerView openList(Intent intent) {
        return open(BookListActivity.class, intent).findViewById(R.id.recyclerView);
    }

    @Test
    public void tabsGridAndRecommendationsShowTheirEntries() {
        List<String> ranked = new ArrayList<>();
        // The ranking tab numbers its entries from 1: i = 9 gives "1. " plus title 9, and i = 17
        // gives "9. " plus title 17.
        for (int i = 9; i <= 17; i++) ranked.add((i - 8) + ". " + title(i));
        assertEquals(ranked, rows(shownTab()));
        assertEquals(Color.parseColor("#50A6B4"), colour(view(R.id.tvRank)));
        // Switching tabs must also swap the highlight colours, so both tab texts are checked.
        view(R.id.tvEnd).performClick();
        assertEquals(entries(24, 36, ""), rows(shownTab()));
        assertEquals(Color.parseColor("#50A6B4"), colour(view(R.id.tvEnd)));
        assertEquals(Color.parseColor("#AAAAAA"), colour(view(R.id.tvRank)));
        // The grid cells show every twentieth book: indices 0, 20 and 40.
        assertEquals(List.of(title(0), title(20), title(40)), rows(view(R.id.flRecyclerView)));
        assertEquals(entries(60, 65, " · 蒲松龄"), rows(view(R.id.tjRecyclerView)));
    }

    @Test
    public void recreatedPageShowsOneTab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BookCityFragment()).commitNow();
        // Recreating the host restores the fragment from saved state; exactly one child fragment
        // afterwards means the tab fragments were not added a second time.
        host.recreate();
        idle();
        Fragment restored = host.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, restored.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void tappingABookOpensItsCover() {
        // Row 2 of the recommendations is entry 62, since that list starts at 60.
        BookCoverActivity cover = open(BookCoverActivity.class, click(view(R.id.tjRecyclerView), 2));
        assertEquals(List.of(title(62), "蒲松龄", "聊斋志异"), texts(cover.findViewById(android.R.id.content)));
    }

    @Test
    public void cellsCardsAndMoreListTheirBooks() {
        Intent cell = click(view(R.id.flRecyclerView), 1);
        // Cell 1 is the grid's second cell, book 20, and its list covers books 20 to 39.
        assertEquals(title(20), cell.getStringExtra("title"));
        RecyclerView cellList = openList(cell);
        assertEquals(entries(20, 39, " · 蒲松龄"), rows(cellList));
        assertEquals(BookCoverActivity.class.getName(), click(cellList, 1).getComponent().getClassName());
        assertEquals(entries(80, 99, " · 蒲松龄"), rows(openList(tap(view(R.id.containerXh)))));
        assertEquals(entries(60, 79, " · 蒲松龄"), rows(openList(tap(view(R.id.ivMoreRecommend)))));
        // This list holds two books that are not under 奇幻玄幻, so it is compared with literal rows.
        assertEquals(List.of("官场现形记 · 李宝嘉", "儒林外史 · 吴敬梓"), rows(openList(tap(view(R.id.containerYq)))));
    }
}
