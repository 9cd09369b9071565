/*
 * Formats epoch milliseconds, or the current moment, with a SimpleDateFormat built anew on each
 * call in the default locale; the current time as a long is System.currentTimeMillis unchanged.
 */
package com.prilania.vtbfiletransfer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentDateOnPattern(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
