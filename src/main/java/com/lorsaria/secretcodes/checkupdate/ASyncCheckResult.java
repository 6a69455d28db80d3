/*
 * Receives the outcome of one ASyncCheck run, with one method per result code. Each method carries
 * the package info and the VersionCall the run was started with.
 */
package com.lorsaria.secretcodes.checkupdate;

import android.content.pm.PackageInfo;

public interface ASyncCheckResult {

    void versionDownloadableFound(PackageInfo packageInfo, String versionDownLoadable, String updatedDate, VersionCall versionCall);

    void multipleApksPublished(PackageInfo packageInfo, VersionCall versionCall);

    void networkError(PackageInfo packageInfo, VersionCall versionCall);

    void appUnpublished(PackageInfo packageInfo, VersionCall versionCall);

    void storeError(PackageInfo packageInfo, VersionCall versionCall);
}
