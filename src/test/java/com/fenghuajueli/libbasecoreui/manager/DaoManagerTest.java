package com.fenghuajueli.libbasecoreui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    private static List<String> titles(List<PoemsDbEntity> poems) {
        return poems.stream().map(PoemsDbEntity::getTitle).collect(Collectors.toList());
    }

    @Test
    public void labelDataReturnsTheLabelsBooksInStoredOrder() {
        List<BookInfoEntity> books = BookcaseDaoManager.getInstance().getLabelData("奇幻玄幻").blockingFirst();
        assertEquals(100, books.size());
        assertEquals("考城隍", books.get(0).getTitle());
        assertEquals("娇娜", books.get(20).getTitle());
        assertEquals("于江", books.get(99).getTitle());
        assertTrue(BookcaseDaoManager.getInstance().getLabelData("无此分类").blockingFirst().isEmpty());
    }

    @Test
    public void poemQueriesReturnTheirKeysPoemsInStoredOrder() {
        PoemsDaoManager dao = PoemsDaoManager.getInstance();
        assertEquals(Arrays.asList("静夜思", "天净沙·秋思"), titles(dao.getPoemsData("思乡").blockingFirst()));
        assertEquals(Arrays.asList("静夜思", "赠汪伦", "春晓", "出塞", "师说"), titles(dao.getChaodaiData("唐代").blockingFirst()));
        assertEquals(Arrays.asList("静夜思", "赠汪伦"), titles(dao.getAuthorData("李白").blockingFirst()));
        assertTrue(dao.getPoemsData("无此分类").blockingFirst().isEmpty());
    }
}
