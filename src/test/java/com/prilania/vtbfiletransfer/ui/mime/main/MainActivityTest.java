/*
 * Robolectric tests of MainActivity's outer pager (home and mine pages) and of the home page's
 * inner pager with FileFragment and JournalFragment lists. start builds the activity, and frames
 * idles the main looper 100 ms so fragment transactions and adapters settle. page finds a
 * fragment's view by type among the support fragment manager's fragments, and list, warn, row and
 * picture read from that view. Records go in through FileDetailsDao and JournalDao: either before
 * start, or followed by pause and resume so the lists reload.
 */
package com.prilania.vtbfiletransfer.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.db.dao.FileDetailsDao;
import com.prilania.vtbfiletransfer.db.dao.JournalDao;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.ui.mime.arrangement.FileClassificationActivity;
import com.prilania.vtbfiletransfer.ui.mime.journal.AddJournalActivity;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.FileFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.JournalFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.send.WifiUpActivity;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.wwzhc.wanji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main screen's two pages and the home page's file and journal lists. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetDatabase();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        frames();
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Throws an AssertionError naming the type when no such fragment has been created.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type);
    }

    private RecyclerView list(Class<? extends Fragment> type) {
        return page(type).findViewById(R.id.recycler);
    }

    private int warn(Class<? extends Fragment> type) {
        return page(type).findViewById(R.id.tv_warn).getVisibility();
    }

    private List<String> row(Class<? extends Fragment> type, int position) {
        return TestSupport.texts(TestSupport.row(list(type), position));
    }

    /**
     * Returns the intrinsic width of the row's picture, or 0 when there is no drawable. A row
     * without a stored path gives 0 or less; a loaded 8x8 PNG gives a positive width.
     */
    private int picture(int position) {
        Drawable d = ((ImageView) TestSupport.row(list(JournalFragment.class), position).findViewById(R.id.iv_head)).getDrawable();
        return d == null ? 0 : d.getIntrinsicWidth();
    }

    /**
     * Clicks a tab button inside the home page, then waits frames so the inner pager and its list
     * settle.
     */
    private void tab(int id) {
        page(OneMainFragment.class).findViewById(id).performClick();
        frames();
    }

    @Test
    public void listsShowRecordsNewestFirstAndReloadOnResume() throws Exception {
        // With an empty database both lists show the warning and the file adapter has no rows.
        start();
        tab(R.id.rb_two);
        assertEquals(View.VISIBLE, warn(JournalFragment.class));
        tab(R.id.rb_one);
        assertEquals(View.VISIBLE, warn(FileFragment.class));
        assertEquals(0, list(FileFragment.class).getAdapter().getItemCount());

        // File times 1000 and 90000000 and journal times 5 and 9 let the order be checked: the
        // larger time is expected in row 0.
        new FileDetailsDao(activity).insert(new FileDetailsEntity(null, 1L, "old.txt", "/s/old.txt", 1000L));
        new FileDetailsDao(activity).insert(new FileDetailsEntity(null, 2L, "new.jpg", "/s/new.jpg", 90000000L));
        // The PNG is made with Android's Bitmap, compressed into the cache dir, and saved as the
        // first journal's path.
        File png = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new JournalDao(activity).insert(new JournalEntity(null, "早", "晴天", 5L, "2024-3-1", png.getPath()));
        new JournalDao(activity).insert(new JournalEntity(null, "晚", "下雨", 9L, "2024-3-2", null));
        // pause and resume reload both lists from the database.
        controller.pause().resume();
        frames();

        assertEquals(View.GONE, warn(FileFragment.class));
        // A file row shows the name and VTBTimeUtils.formatDateTime of its time, newest first.
        assertEquals(List.of("new.jpg", VTBTimeUtils.formatDateTime(90000000L)), row(FileFragment.class, 0));
        assertEquals(List.of("old.txt", VTBTimeUtils.formatDateTime(1000L)), row(FileFragment.class, 1));
        tab(R.id.rb_two);
        assertEquals(View.GONE, warn(JournalFragment.class));
        assertEquals(List.of("晚", "下雨", "2024-3-2"), row(JournalFragment.class, 0));
        assertEquals(List.of("早", "晴天", "2024-3-1"), row(JournalFragment.class, 1));
        // Row 0 ("晚") has no path, so it has no picture; row 1 ("早") shows the PNG.
        assertTrue(picture(0) <= 0);
        assertTrue(picture(1) > 0);
    }

    /**
     * Always acts on the first row and answers the confirmation dialog with confirm or cancel.
     */
    private void delete(Class<? extends Fragment> type, int deleteId, boolean confirm) {
        TestSupport.row(list(type), 0).findViewById(deleteId).performClick();
        TestSupport.clickInDialog(confirm ? R.id.tv_confirm : R.id.tv_cancel);
    }

    /**
     * Returns names or titles in getAll order, which the asserts expect to be newest first ("b"
     * before "a").
     */
    private static List<String> stored(boolean file) {
        List<String> out = new ArrayList<>();
        if (file) {
            new FileDetailsDao(RuntimeEnvironment.getApplication()).getAll().forEach(e -> out.add(e.getName()));
        } else {
            new JournalDao(RuntimeEnvironment.getApplication()).getAll().forEach(e -> out.add(e.getTitle()));
        }
        return out;
    }

    @Test
    public void deleteAsksAndRemovesOneRowFromScreenAndDatabase() {
        // Inserted before start so the first load already shows two rows per list, "b" above "a"
        // by its larger time.
        new FileDetailsDao(RuntimeEnvironment.getApplication()).insert(new FileDetailsEntity(null, 1L, "a", "/a", 1L));
        new FileDetailsDao(RuntimeEnvironment.getApplication()).insert(new FileDetailsEntity(null, 1L, "b", "/b", 2L));
        new JournalDao(RuntimeEnvironment.getApplication()).insert(new JournalEntity(null, "a", "x", 1L, "d1", null));
        new JournalDao(RuntimeEnvironment.getApplication()).insert(new JournalEntity(null, "b", "y", 2L, "d2", null));
        start();
        // Runs the same cancel, delete, delete sequence on each tab. File rows use iv_delete_t and
        // journal rows use iv_delete.
        for (boolean file : new boolean[]{true, false}) {
            Class<? extends Fragment> type = file ? FileFragment.class : JournalFragment.class;
            int id = file ? R.id.iv_delete_t : R.id.iv_delete;
            tab(file ? R.id.rb_one : R.id.rb_two);
            // Cancel keeps both rows on screen and in the database.
            delete(type, id, false);
            assertEquals(2, list(type).getAdapter().getItemCount());
            assertEquals(List.of("b", "a"), stored(file));

            // Confirm shows the success toast and removes the top row "b" from both places,
            // leaving "a".
            delete(type, id, true);
            assertEquals("删除成功", TestSupport.latestToast());
            assertEquals(1, list(type).getAdapter().getItemCount());
            assertEquals("a", row(type, 0).get(0));
            assertEquals(List.of("a"), stored(file));

            delete(type, id, true);
            assertEquals(0, list(type).getAdapter().getItemCount());
            assertEquals(List.of(), stored(file));
        }
    }

    @Test
    public void pagesAndButtonsFollowEachOther() {
        start();
        // The outer buttons are looked up inside the iv_home bar because the home page reuses the
        // id rb_one. A lookup from the activity could reach the wrong button.
        View bar = (View) activity.findViewById(R.id.iv_home).getParent();
        RadioButton one = bar.findViewById(R.id.rb_one);
        RadioButton mine = bar.findViewById(R.id.rb_mine);
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        // Pager and buttons stay in step both ways: a button moves the pager, and moving the pager
        // checks the matching button.
        mine.performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(one.isChecked() && !mine.isChecked());

        View home = page(OneMainFragment.class);
        RadioButton file = home.findViewById(R.id.rb_one);
        RadioButton journal = home.findViewById(R.id.rb_two);
        ViewPager2 inner = home.findViewById(R.id.main_page);
        // Switching the inner pager leaves the outer pager on page 0 and the outer home button
        // checked.
        journal.performClick();
        assertEquals(1, inner.getCurrentItem());
        assertEquals(0, pager.getCurrentItem());
        inner.setCurrentItem(0);
        assertTrue(file.isChecked() && !journal.isChecked());
        assertTrue(one.isChecked());
    }

    @Test
    public void cardsAndHomeIconOpenTheirScreens() {
        start();
        View home = page(OneMainFragment.class);
        // The two home cards open FileClassificationActivity and AddJournalActivity, and the home
        // icon opens WifiUpActivity.
        home.findViewById(R.id.con_one).performClick();
        assertEquals(FileClassificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.con_two).performClick();
        assertEquals(AddJournalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_home).performClick();
        assertEquals(WifiUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
