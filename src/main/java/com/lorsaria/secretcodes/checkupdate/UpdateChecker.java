/*
 * Starts a Play Store version check for a package and turns its outcome into one
 * VersionCall.versionCall call, except when multiple APKs are reported, which produces no call. It
 * acts as both callback layers itself: ASyncCheck reports to its ASyncCheckResult methods, these
 * forward to its UpdateCheckerResult methods, and those call the VersionCall passed to start.
 */
package com.lorsaria.secretcodes.checkupdate;

import android.content.Context;
import android.content.pm.PackageInfo;

public class UpdateChecker implements ASyncCheckResult, UpdateCheckerResult {
    private Context context;
    private UpdateCheckerResult mLibraryResultCallBack;
    private ASyncCheckResult mCheckResultCallback;
    public UpdateChecker(Context context) {
        this.context = context;

        // Both fields point at this object, so every result passes through the two stages below in
        // order.
        mCheckResultCallback = this;
        mLibraryResultCallBack = this;

    }



    public void start(PackageInfo packageInfo, VersionCall versionCall) {
        // A new task is created each time because an AsyncTask instance can be executed only once;
        // its result arrives later on the UI thread.
        new ASyncCheck(mCheckResultCallback, packageInfo, versionCall).execute();
    }



    @Override
    public void versionDownloadableFound(PackageInfo packageInfo, String versionDownLoadable, String updatedDate, VersionCall versionCall) {
        // The boolean from VersionComparator alone picks between the update path and the
        // up-to-date path; both pass the scraped version and date along.
        if (VersionComparator.isVersionDownloadableNewer(context, packageInfo, versionDownLoadable, updatedDate)) {
            mLibraryResultCallBack.foundUpdateAndShowIt(packageInfo, versionDownLoadable, updatedDate, versionCall);
        } else {
            mLibraryResultCallBack.returnUpToDate(packageInfo, versionDownLoadable, updatedDate, versionCall);
        }
    }

    @Override
    public void multipleApksPublished(PackageInfo packageInfo, VersionCall versionCall) {
        mLibraryResultCallBack.returnMultipleApksPublished(packageInfo, versionCall);
    }

    @Override
    public void networkError(PackageInfo packageInfo, VersionCall versionCall) {
        mLibraryResultCallBack.returnNetworkError(packageInfo, versionCall);
    }

    @Override
    public void appUnpublished(PackageInfo packageInfo, VersionCall versionCall) {
        mLibraryResultCallBack.returnAppUnpublished(packageInfo, versionCall);
    }

    @Override
    public void storeError(PackageInfo packageInfo, VersionCall versionCall) {
        mLibraryResultCallBack.returnStoreError(packageInfo, versionCall);
    }

    @Override
    public void foundUpdateAndShowIt(PackageInfo packageInfo, String versionDownLoadable, String updatedDate, VersionCall versionCall) {
        versionCall.versionCall(packageInfo, versionDownLoadable, updatedDate, true);
    }

    @Override
    public void returnUpToDate(PackageInfo packageInfo, String versionDownLoadable, String updatedDate, VersionCall versionCall) {
        versionCall.versionCall(packageInfo, versionDownLoadable, updatedDate, false);
    }

    @Override
    public void returnMultipleApksPublished(PackageInfo packageInfo, VersionCall versionCall) {
    }

    @Override
    public void returnNetworkError(PackageInfo packageInfo, VersionCall versionCall) {
        // Error results send an empty version and put a status word in the date slot, so a
        // VersionCall must not treat lastUpdatedDate as a date when version is empty.
        versionCall.versionCall(packageInfo, "", "NetworkError", false);
    }

    @Override
    public void returnAppUnpublished(PackageInfo packageInfo, VersionCall versionCall) {
        versionCall.versionCall(packageInfo, "", "Unpublished", false);
    }

    @Override
    public void returnStoreError(PackageInfo packageInfo, VersionCall versionCall) {
        versionCall.versionCall(packageInfo, "", "StoreError", false);
    }


}
