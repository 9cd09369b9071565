/*
 * Static helpers for the transfer screens. They hide the soft keyboard, write a small text file to
 * a transfer directory, remove an image or video from the media store and format byte counts. They
 * also request a media scan, take the name part of a path, fetch the storage permission prompt and
 * show a circular image. The methods share no state; each works through the Context it is given.
 */
package com.welnovel.filetransmission.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.brarefen.common.utils.LogUtils;
import com.brarefen.common.utils.PathUtils;
import com.wwzhc.wanji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class VTBStringUtils {
    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context activity) {
        // 获取InputMethodManager服务
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The Context must be an Activity, or this cast throws ClassCastException.
            Activity currentActivity = (Activity) activity;
            // When no view has focus, there is no window token to pass, so nothing is hidden.
            if (currentActivity.getCurrentFocus() != null) {
                // 关闭软键盘
                inputMethodManager.hideSoftInputFromWindow(currentActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static String createFile(Context context,String type,String fileName){
        String initialPath = PathUtils.getDirPath(context,"transfer", false);
        // The name depends only on the package name and type, so a later call with the same type
        // replaces the earlier file; fileName becomes the file's content, not its name.
        File file = new File(initialPath +"/"+context.getPackageName()+"_"+type+ ".txt");
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file,true);
            // The text is written as GBK, so readers must decode it with the same charset.
            OutputStreamWriter writer = new OutputStreamWriter(fos,"gbk");
            try {
                writer.write(fileName);
            } finally {
                // Closing the writer also closes fos, and it runs even when write fails.
                writer.close();
            }
            Log.i("文件创建","文件创建成功");
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure returns null instead of a path.
            return null;
        }

        return file.getPath();

    }

    public static void deleteImage(Context context, String file) {
        ContentResolver resolver = context.getContentResolver();
        // The path must equal the DATA column exactly; the image store is searched first.
        Cursor c = MediaStore.Images.Media.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?",
                new String[]{file}, null);
        if (c.moveToFirst()) {
            long id = c.getLong(0);
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            context.getContentResolver().delete(uri, null, null);
        }else{
            c.close();
            // The video store is searched for the same path only when no image row matched.
            c = MediaStore.Images.Media.query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media._ID},
                    MediaStore.Video.Media.DATA + "=?",
                    new String[]{file}, null);
            if (c.moveToFirst()){
                long id = c.getLong(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                context.getContentResolver().delete(uri, null, null);
            }
        }
        // This closes whichever cursor is current: the image cursor after an image hit, otherwise
        // the video cursor, since the image one was already closed.
        c.close();

        // The scan broadcast for the path is sent whether or not a row was deleted.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(file));
        intent.setData(uri);
        context.sendBroadcast(intent);

    }
    /**
     * 计算文件大小
     * @param size
     * 文件大小,单位为b
     * @return String
     */
    public static String generatorFileSizeStrValue(long size) {
        // M, KB, b
        long mab = 1024 * 1024;
        long kab = 1024;
        DecimalFormat df = new DecimalFormat("0.0");
        String fileSizeString;
        // The thresholds are strict. 1024 prints "1024b", 1536 gives "1.5KB", and exactly 1048576
        // prints "1024.0KB".
        if (size > mab) {
            fileSizeString = df.format((float) size / mab) + "M";
        } else if (size > kab) {
            fileSizeString = df.format((float) size / kab) + "KB";
        } else {
            fileSizeString = size + "b";
        }
        return fileSizeString;
    }

    //将String转成uft-8字符串，失败时返回原字符串
    public static String toUtf8(String str) {
        String result = str;
        try {
            // Encoding and decoding with UTF-8 returns an equal string unless str holds unpaired
            // surrogates, which are replaced. A null str throws NullPointerException, because only
            // UnsupportedEncodingException is caught.
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
    public static void updateGallery(final Context context, String filename){
        LogUtils.log("--------------------", "scanFile");
        // The scan is asynchronous; the listener only logs the path and the uri, which is null if
        // the scan failed.
        MediaScannerConnection.scanFile(context, new String[]{filename}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("-----------------", "Scanned " + path + ":");
                        Log.i("-----------------", "-> uri=" + uri);
                    }
                });
    }

    // 路径最后一段（文件名）
    public static String splitName(String path) {
        // With no '/', lastIndexOf gives -1 and the whole path is returned; a path ending in '/'
        // gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.storage_permission_prompt);
    }

    /**
     * Shows the local file at url (file:// prefix dropped) as a round image. When it can't be
     * decoded the view is cleared, unless keepOnError asks to keep what it shows.
     */
    public static void displayCircle(ImageView imageView, String url, boolean keepOnError, Context context) {
        // decodeFile returns null for a missing or undecodable file, which leads to the early
        // return below.
        Bitmap bitmap = BitmapFactory.decodeFile(url.replace("file://", ""));
        if (bitmap == null) {
            if (!keepOnError) {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        // setCircular clips the image to a circle sized by the bitmap's smaller side.
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
