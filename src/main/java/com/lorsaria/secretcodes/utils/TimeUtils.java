/*
 * Converts the store page's long date into the short dd-MM-yy form that VersionComparator parses
 * back, so the two patterns must stay in step.
 */
package com.lorsaria.secretcodes.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * Turns the store's "Updated" text, such as "March 3, 2019", into "03-03-19". Returns null
     * when the text is no such date.
     */
    public static String getDateInddmmyyFormat(String storeDate) {
        // Locale.ENGLISH makes English month names parse even on devices set to other languages.
        SimpleDateFormat storeFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
        // Strict parsing: "February 30, 2019" fails and gives null instead of rolling over to
        // March 2.
        storeFormat.setLenient(false);
        try {
            return new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH).format(storeFormat.parse(storeDate));
        } catch (ParseException e) {
            return null;
        }
    }
}
