/*
 * Second stage of the update check, called by UpdateChecker after ASyncCheckResult. It splits a
 * found version into newer or up to date and gives each error its own method, and it is visible
 * only within this package.
 */
package com.lorsaria.secretcodes.checkupdate;

import android.content.pm.PackageInfo;

interface UpdateCheckerResult {

    void foundUpdateAndShowIt(PackageInfo packageInfo, String versionDownLoadable, String updatedDate, VersionCall versionCall);

    void returnUpToDate(PackageInfo packageInfo, String versionDownLoadable, String updatedDate, VersionCall versionCall);

    void returnMultipleApksPublished(PackageInfo packageInfo, VersionCall versionCall);

    void returnNetworkError(PackageInfo packageInfo, VersionCall versionCall);

    void returnAppUnpublished(PackageInfo packageInfo, VersionCall versionCall);

    void returnStoreError(PackageInfo packageInfo, VersionCall versionCall);

}
