/*
 * Runs UpdateChecker against a StoreStandIn server shared by the whole class, whose five packages
 * cover equal, older and newer dotted versions, a version text that is not a number and a date
 * that cannot be read. check fakes an installed 1.9 with a chosen install date and folds the
 * VersionCall answer into one string, so each assertion shows version, date and decision together.
 * The failure test ends by stopping the shared server, which changes what any later check would
 * reach.
 */
package com.lorsaria.secretcodes.checkupdate;

import android.content.pm.PackageInfo;

import com.lorsaria.secretcodes.StoreStandIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the update check, against the stubs/ store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private static HttpServer store;

    @BeforeClass
    public static void startStore() throws Exception {
        store = StoreStandIn.start(
                "app.equal|1.9|March 3, 2019",
                "app.older|1.8.5|March 3, 2019",
                "app.newer|1.10|March 3, 2019",
                "app.varies|Varies with device|March 3, 2019",
                "app.nodate|2.0|soon");
    }

    @AfterClass
    public static void stopStore() {
        store.stop(0);
    }

    /** What the VersionCall is told, as "version|date|isUpdateNeeded". */
    private String check(String packageName, String lastUpdate) throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = packageName;
        installed.versionName = "1.9";
        // Epoch milliseconds of midnight on that day; only the "0" version case compares the store
        // date with it.
        installed.lastUpdateTime = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).parse(lastUpdate).getTime();
        // A one-element array lets the lambda hand its answer out; it stays null until the
        // callback runs.
        String[] told = new String[1];
        new UpdateChecker(RuntimeEnvironment.getApplication()).start(installed,
                (packageInfo, version, lastUpdatedDate, isUpdateNeeded) -> told[0] = version + "|" + lastUpdatedDate + "|" + isUpdateNeeded);
        // The wait's result is ignored: if no answer comes within about 10 s, check returns null
        // and the assertion fails on it.
        StoreStandIn.idleUntil(() -> told[0] != null);
        return told[0];
    }

    @Test
    public void versionsCompareAsNumbersPartByPart() throws Exception {
        assertEquals("1.9|03-03-19|false", check("app.equal", "May 1, 2020"));
        assertEquals("1.8.5|03-03-19|false", check("app.older", "May 1, 2020"));
        // 1.10 is newer than the installed 1.9 because 10 > 9, although a text comparison would
        // put it first.
        assertEquals("1.10|03-03-19|true", check("app.newer", "May 1, 2020"));
    }

    @Test
    public void variesWithDeviceGoesByTheDate() throws Exception {
        // "Varies with device" comes back as version 0, so the date decides: 03-03-19 is after May
        // 1, 2018 but not after May 1, 2020.
        assertEquals("0|03-03-19|true", check("app.varies", "May 1, 2018"));
        assertEquals("0|03-03-19|false", check("app.varies", "May 1, 2020"));
    }

    @Test
    public void failuresTellTheReasonAndNoVersion() throws Exception {
        assertEquals("|StoreError|false", check("app.nodate", "May 1, 2020"));
        // app.missing has no line in the data, so the server answers 404.
        assertEquals("|Unpublished|false", check("app.missing", "May 1, 2020"));
        // A store page whose layout changed: the "Updated" label has no span beside it.
        HttpServer changed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        changed.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("<html><body><div>Updated</div></body></html>".getBytes());
            exchange.close();
        });
        changed.start();
        // The property now names this server for every later check in the JVM until it is set
        // again.
        System.setProperty("play_store_root_web", "http://127.0.0.1:" + changed.getAddress().getPort() + "/?id=");
        assertEquals("|StoreError|false", check("app.equal", "May 1, 2020"));
        changed.stop(0);
        store.stop(0);
        // play_store_root_web still names the stopped changed server, so the connection itself
        // fails; store was stopped as well, and AfterClass stops it a second time.
        assertEquals("|NetworkError|false", check("app.equal", "May 1, 2020"));
    }
}
