/*
 * Formats a Date as four-digit year, month and day joined by hyphens, with a new formatter each
 * call.
 */
package com.ralveza.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getYyyyMmDd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
