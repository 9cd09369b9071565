/*
 * Runs the three DAOs against a real SQLite database under Robolectric, resetting the
 * DatabaseManager singleton before each test so every test starts from an empty store. Each test
 * inserts a few rows, then checks the lookup keys, the sort order and deletion.
 */
package com.prilania.vtbfiletransfer.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The DAOs on a real SQLite database (VTB_FILE_DB). */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private Context context;

    @Before
    public void setUp() {
        // Must run before any DAO is built, so the DAOs open this test's database and not the
        // previous test's closed one.
        TestSupport.resetDatabase();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void foldersComeBackInCreationOrderAndDelete() {
        FileClassDao dao = new FileClassDao(context);
        // Inserted out of order so getAll must sort by creation time ascending: 3000, 1000, 2000
        // come back as f1000, f2000, f3000.
        for (long time : new long[]{3000, 1000, 2000}) {
            assertTrue(dao.insert(new FileClassEntity(null, "f" + time, "", time, 0, 0, false)));
        }
        assertEquals(List.of("f1000", "f2000", "f3000"), names(dao.getAll()));
        // Deleting the middle entity leaves the other two in order.
        assertTrue(dao.delete(dao.getAll().get(1)));
        assertEquals(List.of("f1000", "f3000"), names(dao.getAll()));
        assertTrue(context.getDatabasePath("VTB_FILE_DB").exists());
    }

    @Test
    public void filesAreFoundByPathAndFolderAndDeletedByFolder() {
        FileDetailsDao dao = new FileDetailsDao(context);
        // The second argument is the folder creation time that links a file to its folder; the
        // last is the selection time.
        dao.insert(new FileDetailsEntity(null, 1L, "a.jpg", "/s/a.jpg", 10L));
        dao.insert(new FileDetailsEntity(null, 1L, "b.jpg", "/s/b.jpg", 30L));
        dao.insert(new FileDetailsEntity(null, 2L, "a.jpg", "/s/a.jpg", 20L));

        // The same path sits in two folders, so the lookup needs both keys; path b in folder 2 is
        // absent and gives null.
        assertEquals(20L, dao.findByPathAndClassCreateTime("/s/a.jpg", 2L).getSelectedTime());
        assertNull(dao.findByPathAndClassCreateTime("/s/b.jpg", 2L));
        List<String> folderOne = new ArrayList<>();
        for (FileDetailsEntity e : dao.findByClassCreateTime(1L)) {
            folderOne.add(e.getName());
        }
        // Within a folder, files come back newest selection first: 30 before 10.
        assertEquals(List.of("b.jpg", "a.jpg"), folderOne);
        assertEquals(3, dao.getAll().size());
        // getAll also sorts by selection time descending, so the 30 row is first.
        assertEquals(30L, dao.getAll().get(0).getSelectedTime());

        assertTrue(dao.deleteByClassCreateTime(1L));
        assertEquals(0, dao.findByClassCreateTime(1L).size());
        assertEquals(1, dao.findByClassCreateTime(2L).size());
        // Deleting a folder key that has no files still reports true.
        assertTrue(dao.deleteByClassCreateTime(99L));
    }

    @Test
    public void journalsAreFoundByDateAndKeyNewestFirst() {
        JournalDao dao = new JournalDao(context);
        // The fourth argument orders journals newest first; the fifth is the date string they are
        // found by.
        dao.insert(new JournalEntity(null, "晴天", "去公园", 100L, "2026-12-5", null));
        dao.insert(new JournalEntity(null, "雨天", "在家读书", 200L, "2026-12-5", null));
        dao.insert(new JournalEntity(null, "读书会", "周末", 300L, "2026-11-20", null));

        assertEquals(List.of("雨天", "晴天"), titles(dao.findByDate("2026-12-5")));
        // Dates match as exact strings, so a zero-padded day finds nothing.
        assertEquals(0, dao.findByDate("2026-12-05").size());
        // Search looks at title and content: one title and one content contain the key, and they
        // come back newest first.
        assertEquals(List.of("读书会", "雨天"), titles(dao.searchJournals("读书")));
        assertEquals(List.of("晴天"), titles(dao.searchJournals("公园")));
        // The date string is searched as well.
        assertEquals(List.of("读书会"), titles(dao.searchJournals("11-20")));
        assertEquals(0, dao.searchJournals("下雪").size());

        // Removes the newest journal of that date, so the remaining ones still come back newest
        // first.
        assertTrue(dao.delete(dao.findByDate("2026-12-5").get(0)));
        assertEquals(List.of("读书会", "晴天"), titles(dao.getAll()));
    }

    private static List<String> names(List<FileClassEntity> list) {
        List<String> out = new ArrayList<>();
        for (FileClassEntity e : list) {
            out.add(e.getName());
        }
        return out;
    }

    private static List<String> titles(List<JournalEntity> list) {
        List<String> out = new ArrayList<>();
        for (JournalEntity e : list) {
            out.add(e.getTitle());
        }
        return out;
    }
}
