/*
 * STAND-IN for the ad network, which is not rebuilt here. A banner is a plain bar with the word
 * "Ad"; an interstitial is a toast "Ad", shown once per load.
 */
package com.lorsaria.secretcodes.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class AdUtils {
    private static boolean interstitialLoaded;

    /**
     * Puts one placeholder banner into the container, replacing an earlier one.
     */
    public static void displayBanner(ViewGroup container, Context context) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        container.removeAllViews();
        container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    public static void loadInterstitial(Context context) {
        interstitialLoaded = true;
    }

    /**
     * Shows the loaded interstitial, if any, then forgets it.
     */
    public static void displayInterstitial(Context context) {
        if (interstitialLoaded) {
            Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
            interstitialLoaded = false;
        }
    }
}
