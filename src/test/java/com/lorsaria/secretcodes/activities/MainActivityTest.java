/*
 * Checks MainActivity under Robolectric: the brand grid and the intent a tap sends, the advertised
 * apps read from ads.txt with their market links, the reload on a connectivity broadcast, and the
 * update dialog against a StoreStandIn server. ads.txt sits in the application's files folder and
 * is written before start() whenever a test needs apps, because MainActivity reads it during
 * onCreate.
 */
package com.lorsaria.secretcodes.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorsaria.secretcodes.R;
import com.lorsaria.secretcodes.StoreStandIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() creates, starts and resumes; idling then lets both RecyclerViews lay out, which
        // texts needs because it reads bound view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private void writeAds(String... lines) throws IOException {
        // Replaces any earlier ads.txt with one line per app, in the package|name|logo path form
        // that AdServer splits on "|".
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ads.txt").toPath(), Arrays.asList(lines));
    }

    @Test
    public void gridShowsTheTenBrandsAndATapOpensTheBrandsCodes() {
        MainActivity activity = start();
        RecyclerView rvBrands = activity.findViewById(R.id.rvBrands);

        assertEquals(Arrays.asList("Android", "iPhone", "Microsoft", "BlackBerry", "Samsung", "Sony", "HTC", "LG", "Karbonn", "China"),
                texts(rvBrands, R.id.tvText));

        // The tap lands on the icon view, and the test expects it to reach onItemClick for
        // position 5.
        rvBrands.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ivPhoneIcon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sony", started.getStringExtra("list"));
        // -1 as the default makes a missing extra fail instead of passing as 0.
        assertEquals(5, started.getIntExtra("position", -1));
    }

    @Test
    public void listsTheAdvertisedAppsAndATapOpensTheirStorePage() throws IOException {
        writeAds("com.example.torch|Torch|src/main/res/drawable/icon_lg.png", "com.example.notes|Notes|src/main/res/drawable/icon_htc.png");
        MainActivity activity = start();
        RecyclerView rvAdvertise = activity.findViewById(R.id.rvAdvertise);

        assertEquals(Arrays.asList("Torch", "Notes"), texts(rvAdvertise, R.id.tvAdvAppName));

        // Second row, so the link must carry com.example.notes.
        rvAdvertise.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.example.notes", started.getDataString());
    }

    @Test
    public void networkBackReadsTheAdvertisedAppsAgain() throws IOException {
        writeAds("com.example.torch|Torch|src/main/res/drawable/icon_lg.png");
        MainActivity activity = start();
        // The file is rewritten after start, so Radio can appear only if the broadcast makes
        // MainActivity read it again.
        writeAds("com.example.radio|Radio|src/main/res/drawable/icon_sony.png");

        // No network is set here, so this relies on Robolectric's default active network being
        // connected for BaseActivity to call onComplete.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Radio"), texts(activity.findViewById(R.id.rvAdvertise), R.id.tvAdvAppName));
    }

    @Test
    public void aNewerVersionInTheStoreShowsADialog() throws Exception {
        // Only this app's package has an entry; the dialog needs 1.1 to be greater, part by part,
        // than the versionName of the build under test.
        HttpServer store = StoreStandIn.start("com.lorsaria.secretcodes|1.1|March 3, 2019");
        try {
            start();
            assertTrue(StoreStandIn.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // "March 3, 2019" reaches the message as 03-03-19, the form TimeUtils produces.
            assertEquals("Version 1.1, updated 03-03-19", shadowOf(dialog).getMessage().toString());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails;
            // play_store_root_web still names it afterwards.
            store.stop(0);
        }
    }
}
