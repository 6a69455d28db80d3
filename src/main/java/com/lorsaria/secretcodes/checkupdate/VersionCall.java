package com.lorsaria.secretcodes.checkupdate;

import android.content.pm.PackageInfo;

/**
 * On failure, version is empty and lastUpdatedDate holds the reason, not a date.
 */
public interface VersionCall {
    /**
     * @param packageInfo      package info of the app
     * @param version          version available on playstore
     */
    void versionCall(PackageInfo packageInfo, String version, String lastUpdatedDate, boolean isUpdateNeeded);
}
