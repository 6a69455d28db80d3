/*
 * Reads the Play Store details page for the app's package in the background, pulls out the text
 * shown under the "Updated" and "Current version" labels, and turns the outcome into an integer
 * result code. onPostExecute runs on the UI thread and maps that code to one ASyncCheckResult
 * method, passing along the package info and the VersionCall given at construction. The scraped
 * version and formatted date stay in fields between the two phases.
 */
package com.lorsaria.secretcodes.checkupdate;

import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.lorsaria.secretcodes.utils.TimeUtils;

import java.io.IOException;
import java.net.UnknownHostException;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class ASyncCheck extends AsyncTask<String, Integer, Integer> {

    private ASyncCheckResult mResultInterface;
    private VersionCall mVersionCall;
    private PackageInfo packageInfo;
    private final int VERSION_DOWNLOADABLE_FOUND = 0;
    private final int MULTIPLE_APKS_PUBLISHED = 1;
    private final int NETWORK_ERROR = 2;
    private final int PACKAGE_NOT_PUBLISHED = 3;
    private final int STORE_ERROR = 4;
    private String mVersionDownloadable;
    private String lastUpdatedDate;

    public ASyncCheck(ASyncCheckResult resultInterface, PackageInfo packageInfo, VersionCall versionCall) {
        this.mResultInterface = resultInterface;
        this.packageInfo = packageInfo;
        this.mVersionCall = versionCall;
    }

    @Override
    protected Integer doInBackground(String... notused) {
        String playstoredate = "";
        try {
            // A system property can replace the store page prefix. The package name is appended
            // directly, so the prefix must end exactly where the id value begins.
            String play_store_root_web = System.getProperty("play_store_root_web", "https://play.google.com/store/apps/details?id=");
            Document doc = Jsoup.connect(play_store_root_web + packageInfo.packageName).get();
            // One-slot arrays let the lambda in the parallel branch write results, since a lambda
            // may only capture effectively final locals.
            Element[] updated = new Element[1];
            Element[] updateVersion = new Element[1];
            int[] countForBreak = {0};
            Elements mainDivElements = doc.getElementsByTag("div");
            // Streams need API level 24 (N), so older devices use the plain loop, which stops once
            // both labels have been counted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                for (Element element : mainDivElements) {
                    /**
                     * updated*/
                    if (element.text().equalsIgnoreCase("updated")) {
                        updated[0] = element.parent();
                        countForBreak[0]++;
                    }
                    /**
                     * update version*/
                    if (element.text().equalsIgnoreCase("current version")) {
                        updateVersion[0] = element.parent();
                        countForBreak[0]++;
                    }
                    if (countForBreak[0] == 2)
                        break;
                }

            } else {
                mainDivElements.parallelStream().forEach(element -> {
                    /**
                     * updated*/
                    if (element.text().equalsIgnoreCase("updated")) {
                        updated[0] = element.parent();
                        countForBreak[0]++;
                    }
                    /**
                     * update version*/
                    if (element.text().equalsIgnoreCase("current version")) {
                        updateVersion[0] = element.parent();
                        countForBreak[0]++;
                    }
                    if (countForBreak[0] == 2)
                        return;
                });
            }
            // Both values are read before any check, so a page lacking either one ends in a catch
            // below and no partial result is returned.
            playstoredate = updated[0].getElementsByTag("span").get(0).text();
            mVersionDownloadable = updateVersion[0].getElementsByTag("span").get(0).text();
            if (playstoredate != null)
                lastUpdatedDate = TimeUtils.getDateInddmmyyFormat(playstoredate);
        } catch (UnknownHostException e) {
            return NETWORK_ERROR;
        } catch (HttpStatusException e) {
            return PACKAGE_NOT_PUBLISHED;
        } catch (IOException e) {
            return NETWORK_ERROR;
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // A label or its span is missing from the page.
            return STORE_ERROR;
        }
        // A found version gives VERSION_DOWNLOADABLE_FOUND only if the date was also converted. A
        // version with no date gives STORE_ERROR, and no version gives PACKAGE_NOT_PUBLISHED.
        if (mVersionDownloadable != null) {
            if (lastUpdatedDate == null)
                return STORE_ERROR;
            else if (lastUpdatedDate != null)
                return VERSION_DOWNLOADABLE_FOUND;
            else if (containsNumber(mVersionDownloadable))
                return VERSION_DOWNLOADABLE_FOUND;
            else
                return STORE_ERROR;
        } else
            return PACKAGE_NOT_PUBLISHED;

    }

    protected void onPostExecute(Integer result) {
        // The version is passed on unchanged only if it parses as an int once the dots are
        // removed. For example, "1.2.3" becomes 123 and is sent as "1.2.3", while "2.0b" or a
        // value too long for an int fails to parse and "0" is sent instead.
        if (result == VERSION_DOWNLOADABLE_FOUND) {
            if (!TextUtils.isEmpty(mVersionDownloadable)) {
                try {
                    Integer.parseInt(mVersionDownloadable.replace(".", ""));
                    mResultInterface.versionDownloadableFound(packageInfo, mVersionDownloadable, lastUpdatedDate, mVersionCall);
                } catch (NumberFormatException e) {
                    mResultInterface.versionDownloadableFound(packageInfo, "0", lastUpdatedDate, mVersionCall);
                }
            } else
                mResultInterface.versionDownloadableFound(packageInfo, "0", lastUpdatedDate, mVersionCall);
        } else if (result == NETWORK_ERROR) {
            mResultInterface.networkError(packageInfo, mVersionCall);
        } else if (result == MULTIPLE_APKS_PUBLISHED) {
            mResultInterface.multipleApksPublished(packageInfo, mVersionCall);
        } else if (result == PACKAGE_NOT_PUBLISHED) {
            mResultInterface.appUnpublished(packageInfo, mVersionCall);
        } else if (result == STORE_ERROR) {
            mResultInterface.storeError(packageInfo, mVersionCall);
        }
    }

    /**
     * Matches only strings of exactly five characters whose middle character is a digit, so
     * "1.2.3" passes and "10.2" does not.
     */
    private boolean containsNumber(String versionDownloadable) {
        return versionDownloadable.matches("..[0-9]..");
    }
}
