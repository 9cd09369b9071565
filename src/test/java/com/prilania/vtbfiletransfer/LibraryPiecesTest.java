/*
 * Checks library-level helpers under Robolectric: a confirm dialog builder, string and media
 * helpers, a contacts reader, view bindings and data-binding mappers. A local ContentProvider,
 * registered under whatever authority a test needs, serves canned MatrixCursors keyed by path and
 * selection. It also records deletes and every cursor it hands out, so a test can check both what
 * was removed and that each cursor was closed. The binding checks share a reflective helper that
 * ties each public View field to the view whose id, turned from snake case to camel case, gives
 * the field name.
 */
package com.prilania.vtbfiletransfer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.brarefen.common.databinding.ActivityAboutBindingImpl;
import com.brarefen.common.utils.PathUtils;
import com.prilania.vtbfiletransfer.databinding.*;
import com.prilania.vtbfiletransfer.widget.dialog.CustomDialog;
import com.welnovel.filetransmission.utils.ContactType;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.wwzhc.wanji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Library pieces nothing calls yet: CustomDialog, VTBStringUtils, ContactType, bindings, mappers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The Robolectric application; its content resolver reaches any Provider registered in a test,
     * and its broadcasts are read back through its shadow.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** Answers queries by path + selection; records deletes and the cursors given. */
    public static class Provider extends ContentProvider {
        /**
         * Canned cursors keyed by path, then a space and the selection when there is one, e.g.
         * "/contacts" or "/data/phones contact_id = 1".
         */
        final Map<String, MatrixCursor> rows = new HashMap<>();
        final List<Uri> deleted = new ArrayList<>();
        /**
         * Every cursor returned by query, in order, so assertAllClosed can check that the code
         * under test closed each one.
         */
        final List<Cursor> served = new ArrayList<>();

        /**
         * Each varargs array becomes one row; a second put for the same key replaces the earlier
         * cursor, as the contacts test does between its two reads.
         */
        void put(String key, String[] columns, Object[]... values) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : values) {
                cursor.addRow(row);
            }
            rows.put(key, cursor);
        }

        void assertAllClosed() {
            served.forEach(c -> assertTrue(c.isClosed()));
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // An unknown key yields an empty cursor with only an _id column, which reads as no
            // match; a known key returns the same MatrixCursor instance on every query.
            served.add(rows.getOrDefault(uri.getPath() + (s == null ? "" : " " + s), new MatrixCursor(new String[]{"_id"})));
            return served.get(served.size() - 1);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        /**
         * Records the Uri and reports one row deleted, without touching the canned rows.
         */
        @Override public int delete(Uri uri, String s, String[] a) { deleted.add(uri); return 1; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * For each button a fresh builder with a listener is used, and the listener's third argument
     * is collected as the answer.
     */
    @Test
    public void customDialogAnswersOkOrCancleAndCloses() {
        List<Object> answers = new ArrayList<>();
        for (int button : new int[]{R.id.tv_save, R.id.tv_cancle}) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context).setListener((v, p, o) -> answers.add(o));
            CustomDialog dialog = builder.create();
            // Content set after create() still shows, so the dialog takes the builder's text no
            // later than show().
            builder.setContent("删除这个文件？");
            dialog.show();
            // getThemeResId is called reflectively on the dialog's context to read the theme the
            // dialog was built with.
            assertEquals(R.style.ActionSheetDialogStyle, (int) ReflectionHelpers.callInstanceMethod(dialog.getContext(), "getThemeResId"));
            assertEquals(List.of("删除这个文件？", "取消", "确定"), TestSupport.texts(dialog.findViewById(R.id.view_bg).getRootView()));
            // clickInDialog also idles the main looper, so the dismissal has run before isShowing
            // is read.
            TestSupport.clickInDialog(button);
            assertFalse(dialog.isShowing());
        }
        // tv_save answers "ok" and tv_cancle answers "cancle", in click order.
        assertEquals(List.of("ok", "cancle"), answers);

        // Without a listener neither button dismisses: the dialog is still showing after both
        // clicks.
        new CustomDialog.Builder(context).create().show();
        TestSupport.clickInDialog(R.id.tv_save);
        TestSupport.clickInDialog(R.id.tv_cancle);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stringUtilsSizesFilesAndMedia() throws Exception {
        // Sizes up to 1024 bytes inclusive stay in bytes; 1536 becomes 1536 / 1024 = 1.5 KB.
        assertEquals("1024b", VTBStringUtils.generatorFileSizeStrValue(1024));
        assertEquals("1.5KB", VTBStringUtils.generatorFileSizeStrValue(1536));
        // Exactly 1048576 bytes is still shown in KB as 1024.0; only above that does M appear,
        // e.g. 3145728 / 1048576 = 3.0.
        assertEquals("1024.0KB", VTBStringUtils.generatorFileSizeStrValue(1048576));
        assertEquals("3.0M", VTBStringUtils.generatorFileSizeStrValue(3145728));
        // splitName keeps the part after the last slash, and toUtf8 gives back the same text for
        // it.
        assertEquals("照片.jpg", VTBStringUtils.toUtf8(VTBStringUtils.splitName("/a/b/照片.jpg")));

        String dir = PathUtils.getDirPath(context, "transfer", false);
        // This first write with a longer name lets the next assertion show that a later write
        // truncates: the file ends up holding only the second name.
        VTBStringUtils.createFile(context, "image", "longer name.jpg");
        String path = VTBStringUtils.createFile(context, "image", "照片.jpg");
        // The file sits in the transfer directory and is named after the package and the type,
        // here com.wwzhc.wanji and image.
        assertEquals(dir + "/com.wwzhc.wanji_image.txt", path);
        // The name is stored as GBK bytes, so it is read back with that charset.
        assertEquals("照片.jpg", new String(Files.readAllBytes(new File(path).toPath()), Charset.forName("GBK")));
        // Replacing the directory with a plain file of the same name makes the next createFile
        // fail.
        assertTrue(new File(path).delete() && new File(dir).delete() && new File(dir).createNewFile());
        // On that failure createFile returns null instead of throwing.
        assertNull(VTBStringUtils.createFile(context, "image", "x"));

        // Registering under the media authority routes MediaStore content Uris to this Provider.
        Provider media = Robolectric.setupContentProvider(Provider.class, "media");
        // Both lookups match on _data=?; the image table answers id 7 and the video table id 9.
        media.put("/external/images/media _data=?", new String[]{"_id"}, new Object[]{7});
        media.put("/external/video/media _data=?", new String[]{"_id"}, new Object[]{9});
        // Only the image row is deleted for a.jpg, even though the video table also has a matching
        // row.
        VTBStringUtils.deleteImage(context, "/s/a.jpg");
        // With the image row gone the image lookup comes back empty, so b.mp4 can only be found
        // through the video table.
        media.rows.remove("/external/images/media _data=?");
        VTBStringUtils.deleteImage(context, "/s/b.mp4");
        // Each delete goes to the table Uri with the found id appended.
        assertEquals("[content://media/external/images/media/7, content://media/external/video/media/9]", media.deleted.toString());
        media.assertAllClosed();
        // The second recorded broadcast must be a media-scanner scan of the mp4's file Uri.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE + " file:///s/b.mp4", scan.getAction() + " " + scan.getData());

        // updateGallery hands the path to MediaScannerConnection, whose shadow keeps every scanned
        // path.
        VTBStringUtils.updateGallery(context, "/s/c.jpg");
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/s/c.jpg"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        // Focus is set through the shadow so closeSoftKeyboard has a focused view to hide the
        // keyboard from.
        shadowOf(activity).setCurrentFocus(edit);
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(edit, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        VTBStringUtils.closeSoftKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /**
     * Contacts are served from the com.android.contacts authority, with phone rows keyed by the
     * contact_id selection.
     */
    @Test
    public void contactsGiveNameLastNumberAndGroupHeads() throws Exception {
        Provider contacts = Robolectric.setupContentProvider(Provider.class, "com.android.contacts");
        String[] columns = {"_id", "display_name", "has_phone_number"}, phone = {"data2", "data1"};
        // The rows cover two names with a Latin initial, two Chinese names, a null name and an
        // emoji name; only contacts 1 and 3 have phone numbers.
        contacts.put("/contacts", columns, new Object[]{1, "Amy", 1}, new Object[]{2, "Ann", 0},
                new Object[]{3, "张三", 1}, new Object[]{4, "赵四", 0}, new Object[]{6, null, 0}, new Object[]{7, "😀", 0});
        // Contact 1 has two numbers, and the expected 112 shows that the last row read is kept.
        contacts.put("/data/phones contact_id = 1", phone, new Object[]{2, "111"}, new Object[]{1, "112"});
        contacts.put("/data/phones contact_id = 3", phone, new Object[]{2, "139"});
        ContactType reader = new ContactType(context);
        // Each entry reads name, phone, head, type; a contact without numbers gets an empty phone,
        // a head appears only on the first of consecutive names with the same initial (Amy A then
        // Ann null, 张三 z then 赵四 null), and the null and emoji names get an empty head.
        assertEquals(List.of("Amy 112 A 5", "Ann  null 5", "张三 139 z 5", "赵四  null 5", "null   5", "😀   5"),
                contacts(reader));
        // The second read serves only contact 5, which has no number and gets an empty phone and
        // the head z.
        contacts.put("/contacts", columns, new Object[]{5, "张伟", 0});
        assertEquals(List.of("张伟  z 5"), contacts(reader));
        // The check covers the cursors from both reads, phone cursors included.
        contacts.assertAllClosed();
    }

    /**
     * Reads with type 5, which each entry carries back unchanged.
     */
    private static List<String> contacts(ContactType reader) throws Exception {
        return reader.getInformation(5).stream()
                .map(i -> i.getName() + " " + i.getPhoneNumber() + " " + i.getNameHead() + " " + i.getType()).collect(Collectors.toList());
    }

    /**
     * Matches an underscore and the character after it, so replacing the match with that character
     * upper-cased turns snake case into camel case.
     */
    private static final Pattern SNAKE = Pattern.compile("_(.)");

    /** Each view field is the view under root whose id has the field's name. */
    private static void assertFieldsMatchIds(Object binding, View root) throws Exception {
        // Only public fields are read, and fields whose type is not a View are skipped.
        for (Field f : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                View view = (View) f.get(binding);
                // The field must be the very view found under root by its id, not merely an equal
                // one.
                assertSame(f.getName(), root.findViewById(view.getId()), view);
                // The id's entry name, camel-cased, must equal the field name, e.g. tv_deviceName
                // gives tvDeviceName.
                assertEquals(f.getName(), SNAKE.matcher(root.getResources().getResourceEntryName(view.getId()))
                        .replaceAll(m -> m.group(1).toUpperCase()));
            }
        }
    }

    /**
     * lastId names a view whose removal must make bind fail; 0 skips that step.
     */
    private void assertBinds(int layout, Function<View, ViewBinding> bind, int lastId) throws Exception {
        View root = inflater.inflate(layout, null);
        // bind runs twice on the same root, and both results must expose the same views.
        assertSame(root, bind.apply(root).getRoot());
        assertFieldsMatchIds(bind.apply(root), root);
        // Removing the view from its parent leaves root without that id, which is what bind looks
        // up.
        if (lastId != 0) {
            View gone = root.findViewById(lastId);
            ((ViewGroup) gone.getParent()).removeView(gone);
            // The NullPointerException message must carry the full resource name as
            // getResourceName gives it, package, type and entry.
            assertEquals("Missing required view with ID: " + context.getResources().getResourceName(lastId),
                    assertThrows(NullPointerException.class, () -> bind.apply(root)).getMessage());
        }
    }

    @Test
    public void viewBindingsBindTheirLayoutsAndNameAMissingView() throws Exception {
        assertBinds(R.layout.item_device, ItemDeviceBinding::bind, R.id.tv_deviceName);
        assertBinds(R.layout.item_file_class, ItemFileClassBinding::bind, R.id.tv_name_two);
        assertBinds(R.layout.item_file_details, ItemFileDetailsBinding::bind, R.id.tv_time);
        assertBinds(R.layout.item_journal, ItemJournalBinding::bind, R.id.tv_title);
        assertBinds(R.layout.pop_input, PopInputBinding::bind, R.id.tv_submit);
        // fra_main_two is checked only for its root and fields.
        assertBinds(R.layout.fra_main_two, FraMainTwoBinding::bind, 0);
    }

    @Test
    public void mappersBindEachLayoutByItsTag() throws Exception {
        // Unqualified and not imported, this name resolves to DataBinderMapperImpl in the test's
        // own package, the app module's mapper.
        DataBinderMapperImpl app = new DataBinderMapperImpl();
        for (String name : ("activity_file_classification activity_journal_add activity_journal_details activity_journal_edit "
                + "activity_launcher activity_main activity_organize_documents activity_receive_file activity_search "
                + "activity_send_file activity_wifi_up fra_file fra_main_mine fra_main_one").split(" ")) {
            // Looks each layout id up by its name at run time.
            int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // A leading underscore is added so the first letter is upper-cased too, e.g.
            // activity_wifi_up gives ActivityWifiUpBindingImpl.
            String impl = SNAKE.matcher("_" + name).replaceAll(m -> m.group(1).toUpperCase()) + "BindingImpl";
            assertEquals(impl, binding.getClass().getSimpleName());
            assertFieldsMatchIds(binding, binding.getRoot());
        }
        View view = inflater.inflate(R.layout.activity_wifi_up, null);
        // A view inflated from one layout but tagged as another is refused with
        // IllegalArgumentException.
        view.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> app.getDataBinder(null, view, R.layout.activity_wifi_up));
        view.setTag(null);
        // A view with no tag at all is refused with a RuntimeException saying the tag is required.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> app.getDataBinder(null, view, R.layout.activity_wifi_up)).getMessage());

        // The app mapper does not know activity_about and answers null.
        assertNull(app.getDataBinder(null, inflater.inflate(R.layout.activity_about, null), R.layout.activity_about));
        // DataBindingUtil still binds it, to the common module's class, so it consults more
        // mappers than the app's.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false) instanceof ActivityAboutBindingImpl);
        // item_device is bound by view binding above, so DataBindingUtil answers null for it.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_device, null, false));
    }
}
