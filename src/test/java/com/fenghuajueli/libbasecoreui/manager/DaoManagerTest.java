/*
 * Checks that the bookcase manager returns one label's 100 books in stored order, and an empty
 * list for an unknown label.
 */
package com.fenghuajueli.libbasecoreui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    @Test
    public void labelDataReturnsTheLabelsBooksInStoredOrder() {
        // blockingFirst waits for the first emission, so the query result can be checked
        // synchronously.
        List<BookInfoEntity> books = BookcaseDaoManager.getInstance().getLabelData("奇幻玄幻").blockingFirst();
        assertEquals(100, books.size());
        assertEquals("考城隍", books.get(0).getTitle());
        assertEquals("娇娜", books.get(20).getTitle());
        assertEquals("于江", books.get(99).getTitle());
        // An unknown label gives an empty list, not an error.
        assertTrue(BookcaseDaoManager.getInstance().getLabelData("无此分类").blockingFirst().isEmpty());
    }
}
