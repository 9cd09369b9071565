/*
 * Drives the folder grid and a folder's file list through their activities, on a fresh database
 * for each test. New folders are named in a popup and stored, and a folder cell opens
 * OrganizeDocumentsActivity through the intent it starts. In that activity the plus button checks
 * storage permission, then opens a content picker whose results become stored file rows. Delete
 * buttons in both screens go through a confirm dialog. A local Media provider answers _data
 * queries so content Uris resolve to a file path, and helpers lay out the RecyclerView to reach
 * row views and reach the popup by reflection.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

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
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbfiletransfer.TestSupport;
import com.prilania.vtbfiletransfer.db.dao.FileClassDao;
import com.prilania.vtbfiletransfer.db.dao.FileDetailsDao;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.wwzhc.wanji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Folders (FileClassificationActivity) and their files (OrganizeDocumentsActivity). */
@RunWith(RobolectricTestRunner.class)
public class FileFoldersTest {
    private FileClassificationActivity classes;

    @Before
    public void setUp() {
        TestSupport.resetDatabase();
        // Built after the reset so the grid reads this test's empty database.
        classes = Robolectric.buildActivity(FileClassificationActivity.class).setup().get();
    }

    @Test
    public void newFolderIsNamedInThePopupStoredShownAndOpened() {
        // A blank name only raises a toast: the popup stays open and nothing is stored.
        PopupWindow pop = newFolder("  ");
        assertEquals("请先输入名字", latestToast());
        assertTrue(pop.isShowing());
        assertEquals(0, new FileClassDao(classes).getAll().size());

        ((EditText) pop.getContentView().findViewById(R.id.et_name)).setText(" 旅行 ");
        // The name is trimmed before it is stored.
        pop.getContentView().findViewById(R.id.tv_submit).performClick();
        assertFalse(pop.isShowing());
        FileClassEntity made = new FileClassDao(classes).getAll().get(0);
        assertEquals("旅行", made.getName());
        // A new folder gets the bg_file_seven background.
        assertEquals(R.mipmap.bg_file_seven, made.getBgId());

        // Four built-in folders lead, user folders follow, and the new-folder cell comes last.
        String[] names = {"我的图片", "我的视频", "我的音乐", "我的文档", "旅行", "新建文件夹"};
        assertEquals(names.length, grid().getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View cell = row(grid(), i);
            assertEquals(names[i], texts(cell).get(0));
            // Only the user folder shows a delete icon.
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.iv_delete).getVisibility());
        }
        // The user folder's name is drawn in colorYellowFEB.
        assertEquals(classes.getColor(R.color.colorYellowFEB),
                ((TextView) row(grid(), 4).findViewById(R.id.tv_name)).getCurrentTextColor());

        OrganizeDocumentsActivity folder = open(4);
        assertTrue(texts(folder.getWindow().getDecorView()).contains("旅行"));
        // tv_warn is shown while the folder holds no files.
        assertEquals(View.VISIBLE, folder.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void pickedFilesAreListedNewestFirstDeletedAndGoWithTheirFolder() throws Exception {
        newFolder("资料");
        // A folder's key is its creation time, which its file rows carry.
        long key = new FileClassDao(classes).getAll().get(0).getCreateTime();
        FileDetailsDao files = new FileDetailsDao(classes);
        // This file belongs to another folder key and must survive this folder's deletion.
        files.insert(new FileDetailsEntity(null, 1578377259000L, "x.jpg", "/sdcard/x.jpg", 1L));
        Robolectric.setupContentProvider(Media.class, "media.test");
        // With both storage permissions granted, the plus button opens the picker without asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        OrganizeDocumentsActivity folder = open(4);

        // A single pick arrives as the result's data Uri.
        pick(folder, new Intent().setData(Uri.parse("file:///sdcard/Download/a.txt")));
        // Picks are a few milliseconds apart so their selection times differ and the newest-first
        // order can be checked.
        Thread.sleep(5);
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/b.pdf"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/c.doc")));
        // b.pdf is in the clip twice and is also the data Uri, yet it ends up listed once among
        // the four rows.
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.pdf")));
        Intent several = new Intent().setData(Uri.parse("file:///sdcard/b.pdf"));
        several.setClipData(clip);
        pick(folder, several);
        Thread.sleep(5);
        // A content Uri is resolved through the provider's _data column to a file path.
        pick(folder, new Intent().setData(Uri.parse("content://media.test/7")));

        RecyclerView list = folder.findViewById(R.id.recycler);
        List<String> shown = names(list);
        // Newest first: song.mp3 leads and a.txt is last; b.pdf and c.doc come from one pick and
        // may share a time, so only their set is checked.
        assertEquals(List.of("song.mp3", "a.txt"), List.of(shown.get(0), shown.get(3)));
        assertEquals(Set.of("b.pdf", "c.doc"), Set.of(shown.get(1), shown.get(2)));
        assertEquals(View.GONE, folder.findViewById(R.id.tv_warn).getVisibility());
        // The stored path is the resolved one, not the content Uri.
        assertEquals("/sdcard/Music/song.mp3", files.findByClassCreateTime(key).get(0).getPath());

        // Cancel keeps the row; confirming on row 1 then removes that row from the list and the
        // database.
        row(list, 0).findViewById(R.id.iv_delete_t).performClick();
        clickInDialog(R.id.tv_cancel);
        row(list, 1).findViewById(R.id.iv_delete_t).performClick();
        clickInDialog(R.id.tv_confirm);
        // shown.get(2) is whichever of b.pdf and c.doc was listed second.
        assertEquals(List.of("song.mp3", shown.get(2), "a.txt"), names(list));
        assertEquals(3, files.findByClassCreateTime(key).size());

        // Deleting the folder: cancel keeps it, confirm removes the folder and all its files.
        row(grid(), 4).findViewById(R.id.iv_delete).performClick();
        clickInDialog(R.id.tv_cancel);
        assertEquals(1, new FileClassDao(classes).getAll().size());
        row(grid(), 4).findViewById(R.id.iv_delete).performClick();
        clickInDialog(R.id.tv_confirm);
        assertEquals(0, new FileClassDao(classes).getAll().size());
        assertEquals(0, files.findByClassCreateTime(key).size());
        // Only the file under the other folder key remains.
        assertEquals(1, files.getAll().size());
        // The grid is back to the four built-ins plus the new-folder cell.
        assertEquals(5, grid().getAdapter().getItemCount());
    }

    @Test
    public void plusAsksForStorageAndPicksTheTypeByFolderName() {
        OrganizeDocumentsActivity refused = open(0);
        // The plus button first shows a dialog, and confirming it requests both permissions.
        refused.findViewById(R.id.iv_title_right).performClick();
        clickInDialog(R.id.tv_confirm);
        // Answers the request Robolectric recorded last, with both permissions denied.
        refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The permission request is the only recorded start; no picker follows the denial.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(refused).getNextStartedActivity().getAction());
        assertNull(shadowOf(refused).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The four built-in folders, in grid order, map to these MIME types.
        String[] types = {"image/*", "video/*", "audio/*", "*/*"};
        for (int i = 0; i < types.length; i++) {
            OrganizeDocumentsActivity folder = open(i);
            folder.findViewById(R.id.iv_title_right).performClick();
            Intent picker = shadowOf(folder).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertEquals(types[i], picker.getType());
            // Every picker allows multiple selection.
            assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        }
    }

    private RecyclerView grid() {
        return classes.findViewById(R.id.recycler);
    }

    private PopupWindow newFolder(String name) {
        // The last cell is the new-folder cell.
        row(grid(), grid().getAdapter().getItemCount() - 1).performClick();
        // The popup is kept in the activity's pop field, whose popupWindow field holds the
        // PopupWindow.
        PopupWindow pop = ReflectionHelpers.getField(ReflectionHelpers.getField(classes, "pop"), "popupWindow");
        ((EditText) pop.getContentView().findViewById(R.id.et_name)).setText(name);
        pop.getContentView().findViewById(R.id.tv_submit).performClick();
        // Runs what the submit click posted to the main looper.
        idle();
        return pop;
    }

    private OrganizeDocumentsActivity open(int position) {
        row(grid(), position).performClick();
        // The intent the grid click started carries the folder into the new activity.
        Intent intent = shadowOf(classes).getNextStartedActivity();
        return Robolectric.buildActivity(OrganizeDocumentsActivity.class, intent).setup().get();
    }

    private static void pick(OrganizeDocumentsActivity folder, Intent result) {
        folder.findViewById(R.id.iv_title_right).performClick();
        // Delivers the result to the picker intent just started, as the system would after a pick.
        shadowOf(folder).receiveResult(shadowOf(folder).getNextStartedActivity(), Activity.RESULT_OK, result);
        idle();
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is reached through row(), which lays the list out first so its holders
            // exist.
            out.add(((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** A media provider that knows one file's path. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query, whatever the Uri or projection, answers one row with the same _data path.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{"/sdcard/Music/song.mp3"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is deleted and 0 rows are reported.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
