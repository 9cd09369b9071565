/*
 * Robolectric tests that drive the journal flow the way a user would, against a database reset
 * before each test. The AddJournalActivity built in setUp picks a day on its calendar. Its
 * title-bar button starts EditJournalActivity with that day in the "data" extra, and its list
 * reloads from the database on resume. The helpers stand in for user actions: pickDay fires the
 * calendar's date listener, write captures the started intent and builds the editor from it, and
 * submit and search type text and then drain the looper so saves and toasts finish before the
 * asserts. The shared dao reads the same database the screens write, so each test can check both
 * the screen and the stored rows.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import static com.prilania.vtbfiletransfer.TestSupport.clickInDialog;
import static com.prilania.vtbfiletransfer.TestSupport.idle;
import static com.prilania.vtbfiletransfer.TestSupport.latestToast;
import static com.prilania.vtbfiletransfer.TestSupport.row;
import static com.prilania.vtbfiletransfer.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.db.dao.JournalDao;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.ui.mime.details.JournalDetailsActivity;
import com.prilania.vtbfiletransfer.ui.mime.search.SearchActivity;
import com.wwzhc.wanji.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/** The journal: calendar day list, writing, search, details. */
@RunWith(RobolectricTestRunner.class)
public class JournalTest {
    /**
     * Holds the PNG file that is returned as the image picker's result; JUnit deletes the folder
     * after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ActivityController<AddJournalActivity> controller;
    private AddJournalActivity add;
    private JournalDao dao;

    /**
     * Runs before each test, so counts such as getAll().size() start from an empty database and
     * each test gets a freshly created, started and resumed AddJournalActivity.
     */
    @Before
    public void setUp() {
        TestSupport.resetDatabase();
        controller = Robolectric.buildActivity(AddJournalActivity.class).setup();
        add = controller.get();
        dao = new JournalDao(add);
    }

    @Test
    public void journalsWrittenForADayAreListedUnderItOnly() throws Exception {
        // pickDay takes a 1-based month, and the header shows it unpadded as 2024年3月. The warning
        // view is visible because the day has no entries yet.
        pickDay(2024, 3, 5);
        assertEquals("2024年3月", text(add, R.id.tv_time));
        assertTrue(add.findViewById(R.id.tv_warn).isShown());

        EditJournalActivity edit = write();
        // A blank title, then blank content, are each rejected with their own toast and the editor
        // stays open. Padded text is accepted and stored trimmed ("晴天" at the check below), after
        // which the editor finishes.
        submit(edit, " ", "去公园");
        assertEquals("请输入标题", latestToast());
        submit(edit, " 晴天 ", "  ");
        assertEquals("请输入内容", latestToast());
        assertFalse(edit.isFinishing());
        submit(edit, " 晴天 ", " 去公园 ");
        assertEquals("保存成功", latestToast());
        assertTrue(edit.isFinishing());

        // Keeps the two saves apart in time so their stored order is fixed: the later entry comes
        // back first.
        Thread.sleep(5);
        edit = write();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.iv_head).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals("image/*", picker.getType());
        // An 8x8 PNG is written with ImageIO on the JVM and sent back as a file Uri. The editor
        // then shows it as a RoundedBitmapDrawable.
        File png = temp.newFile("p.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(((ImageView) edit.findViewById(R.id.iv_head)).getDrawable() instanceof RoundedBitmapDrawable);
        submit(edit, "雨天", "读书");

        // Dates are keyed in the unpadded form 2024-3-5, the same string the add screen passes in
        // the "data" extra. Index 0 is the later entry, which carries the picked file's path; the
        // earlier one has a null path because no image was chosen.
        List<JournalEntity> stored = dao.findByDate("2024-3-5");
        assertEquals(2, stored.size());
        assertEquals(png.getPath(), stored.get(0).getPath());
        assertEquals("晴天", stored.get(1).getTitle());
        assertEquals("去公园", stored.get(1).getText());
        assertNull(stored.get(1).getPath());

        // pause then resume makes the list reload from the database. Each row shows title, content
        // and date, and the picture row shows a rounded drawable.
        controller.pause().resume();
        RecyclerView list = add.findViewById(R.id.recycler);
        assertEquals(List.of("雨天", "读书", "2024-3-5"), texts(row(list, 0)));
        assertTrue(((ImageView) row(list, 0).findViewById(R.id.iv_head)).getDrawable() instanceof RoundedBitmapDrawable);
        assertEquals(List.of("晴天", "去公园", "2024-3-5"), texts(row(list, 1)));
        assertFalse(add.findViewById(R.id.tv_warn).isShown());
        // A day with no entries empties the adapter and brings the warning back.
        pickDay(2024, 3, 6);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(add.findViewById(R.id.tv_warn).isShown());

        // Returns to the day with two entries first. Confirming the delete on row 0 removes the
        // newer entry from both list and database, so the older one moves up to row 0.
        pickDay(2024, 3, 5);
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        clickInDialog(R.id.tv_confirm);
        assertEquals(List.of("晴天", "去公园", "2024-3-5"), texts(row(list, 0)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void arrowsMoveAMonthAndTheHeaderFollows() {
        // Before any pick, the header shows the current month.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(add, R.id.tv_time));
        // From December, the right arrow crosses into January of the next year, and two left
        // arrows go back to November 2024. The add button's extra keeps day 15 through these
        // moves, giving 2024-11-15.
        pickDay(2024, 12, 15);
        add.findViewById(R.id.iv_right).performClick();
        assertEquals("2025年1月", text(add, R.id.tv_time));
        add.findViewById(R.id.iv_left).performClick();
        add.findViewById(R.id.iv_left).performClick();
        assertEquals("2024年11月", text(add, R.id.tv_time));
        add.findViewById(R.id.iv_title_right).performClick();
        assertEquals("2024-11-15", shadowOf(add).getNextStartedActivity().getStringExtra("data"));
    }

    @Test
    public void searchFindsByTitleWordAndDateOpensDetailsAndDeletes() {
        dao.insert(new JournalEntity(null, "周末读书会", "读了三本书", 100L, "2024-3-5", null));
        dao.insert(new JournalEntity(null, "雨天", "在家", 200L, "2024-3-20", null));
        // Tapping the search bar starts SearchActivity, which is then built from that captured
        // intent.
        add.findViewById(R.id.constraintLayout).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler);

        // A word found nowhere gives an empty list and the warning. A date string matches by date.
        // "读书" matches by a word inside the title ("周末读书会") but not the content.
        search(search, "下雪");
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(search.findViewById(R.id.tv_warn).isShown());
        search(search, "2024-3-5");
        assertEquals("周末读书会", texts(row(list, 0)).get(0));
        assertEquals(1, list.getAdapter().getItemCount());
        search(search, "读书");
        assertFalse(search.findViewById(R.id.tv_warn).isShown());
        // A blank query only shows a toast and leaves the previous result of one row in place.
        search(search, "  ");
        assertEquals("请输入需要搜索的内容", latestToast());
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping a result opens the details screen with the entry's title and content.
        row(list, 0).performClick();
        JournalDetailsActivity details = Robolectric.buildActivity(JournalDetailsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("周末读书会", text(details, R.id.tv_title_name));
        assertEquals("读了三本书", text(details, R.id.tv_con));

        ((EditText) search.findViewById(R.id.et_search)).setText("读书");
        // After the confirmed delete the list empties. The other entry stays in the database but
        // does not match the query in the box.
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        clickInDialog(R.id.tv_confirm);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("雨天", dao.getAll().get(0).getTitle());
        assertEquals(1, dao.getAll().size());
    }

    /** A day click on the framework calendar inside the stand-in (month 1-12). */
    private void pickDay(int year, int month, int day) {
        // The framework CalendarView is the first child of the calendarView container. Its
        // listener is read by reflection from the delegate's private field and called with a
        // 0-based month (3 becomes 2), as the listener expects. Nothing is clicked on screen.
        android.widget.CalendarView view =
                (android.widget.CalendarView) ((ViewGroup) add.findViewById(R.id.calendarView)).getChildAt(0);
        android.widget.CalendarView.OnDateChangeListener listener =
                ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        listener.onSelectedDayChange(view, year, month - 1, day);
    }

    /**
     * Asserts the extra is 2024-3-5, so it may only be called after pickDay(2024, 3, 5).
     */
    private EditJournalActivity write() {
        add.findViewById(R.id.iv_title_right).performClick();
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals("2024-3-5", intent.getStringExtra("data"));
        return Robolectric.buildActivity(EditJournalActivity.class, intent).setup().get();
    }

    /**
     * Sets both fields before clicking submit, then idles the looper so the save and its toast
     * have happened before the caller asserts.
     */
    private static void submit(EditJournalActivity edit, String title, String content) {
        ((EditText) edit.findViewById(R.id.et_title)).setText(title);
        ((EditText) edit.findViewById(R.id.et_context)).setText(content);
        edit.findViewById(R.id.tv_submit).performClick();
        idle();
    }

    /**
     * Sends IME_ACTION_SEARCH as the keyboard's search key would, then idles so the list has
     * updated.
     */
    private static void search(SearchActivity search, String text) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
