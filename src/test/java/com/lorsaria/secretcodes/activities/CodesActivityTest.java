/*
 * Opens CodesActivity under Robolectric with the same two extras MainActivity sends, and checks
 * the title, the code rows, copying a code to the clipboard, the back button's interstitial and
 * the banner after connectivity changes. open idles the main looper before it returns, so row can
 * read bound view holders. The banner test swaps the active network through the
 * ConnectivityManager shadow to drive BaseActivity's receiver.
 */
package com.lorsaria.secretcodes.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsaria.secretcodes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CodesActivityTest {

    /**
     * The position must be the brand's index in the grid: Android 0, Sony 5, HTC 6, LG 7, as
     * MainActivityTest's grid order shows.
     */
    private CodesActivity open(String name, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodesActivity.class)
                .putExtra("list", name).putExtra("position", position);
        CodesActivity activity = Robolectric.buildActivity(CodesActivity.class, intent).setup().get();
        // Idling lets the RecyclerView lay out and bind its rows before row asks for their view
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private View row(CodesActivity activity, int index) {
        RecyclerView rvDescription = activity.findViewById(R.id.rvDescription);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be read; an off-screen index fails with NullPointerException.
        return rvDescription.findViewHolderForAdapterPosition(index).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBrandsNameAndCodes() {
        CodesActivity activity = open("Sony", 5);

        assertEquals("Sony", ((TextView) activity.findViewById(R.id.tvFullview)).getText().toString());
        assertEquals(14, ((RecyclerView) activity.findViewById(R.id.rvDescription)).getAdapter().getItemCount());
        assertEquals("This code show Reset Theme", text(row(activity, 2), R.id.tvDescription));
        assertEquals("<0000>", text(row(activity, 2), R.id.tvCode));
        assertEquals("copy", text(row(activity, 2), R.id.tvcopycode));
    }

    @Test
    public void tapOnARowCopiesItsCode() {
        CodesActivity activity = open("LG", 7);

        // The click goes to the whole row, not to the "copy" label, and must copy LG's second
        // code.
        row(activity, 1).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("*2945#*#", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() {
        CodesActivity activity = open("Android", 0);

        // AdUtils shows the interstitial toast only if one was loaded, so this also checks that
        // opening the activity loaded one.
        activity.onBackPressed();

        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyAConnectedNetworkPutsTheBannerInAgain() {
        CodesActivity activity = open("HTC", 6);
        RelativeLayout rlAds = activity.findViewById(R.id.rlAds);
        View banner = rlAds.getChildAt(0);
        assertNotNull(banner);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Kept so the connected network can be put back after the step without a network.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();

        // With no active network BaseActivity's receiver skips the callback, so the very same
        // banner view must remain.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(banner, rlAds.getChildAt(0));

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // One child that is a new view shows that the old banner was removed before the new one
        // was added, as AdUtils.displayBanner does.
        assertEquals(1, rlAds.getChildCount());
        assertNotSame(banner, rlAds.getChildAt(0));
    }
}
