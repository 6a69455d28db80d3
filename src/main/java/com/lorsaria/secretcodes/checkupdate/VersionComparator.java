/*
 * Stateless, package-private helper: its one static method turns the store's version text and
 * updated date into the yes-or-no answer of the update check.
 */
package com.lorsaria.secretcodes.checkupdate;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Decides whether the store's copy is newer than the installed one.
 */
class VersionComparator {

    /**
     * A version of numbers and dots is newer when it is greater, part by part, than the installed
     * versionName. "0", sent for a version that could not be read, goes by the store's updated date
     * (dd-MM-yy) against the installed lastUpdateTime instead.
     */
    static boolean isVersionDownloadableNewer(Context context, PackageInfo packageInfo, String versionDownloadable, String updatedDate) {
        if (versionDownloadable.equals("0")) {
            try {
                // The date parses to midnight of that day in the default time zone and is compared
                // with the install time in epoch milliseconds: "03-03-19" is later than an install
                // of May 1, 2018 but not than one of May 1, 2020.
                return new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH).parse(updatedDate).getTime() > packageInfo.lastUpdateTime;
            } catch (ParseException e) {
                return false;
            }
        }
        // A part that is not a number makes Integer.parseInt throw NumberFormatException out of
        // this method.
        String[] store = versionDownloadable.split("\\."), installed = packageInfo.versionName.split("\\.");
        for (int i = 0; i < Math.max(store.length, installed.length); i++) {
            // Missing parts count as 0, so "1.9" equals "1.9.0"; parts compare as numbers, so
            // "1.10" is newer than "1.9" because 10 > 9.
            int storePart = i < store.length ? Integer.parseInt(store[i]) : 0;
            int installedPart = i < installed.length ? Integer.parseInt(installed[i]) : 0;
            // The first differing part decides: "1.8.5" against "1.9" stops at 8 < 9 and gives
            // false.
            if (storePart != installedPart)
                return storePart > installedPart;
        }
        return false;
    }
}
