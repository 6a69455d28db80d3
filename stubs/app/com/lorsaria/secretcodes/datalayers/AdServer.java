/*
 * STAND-IN for the cross-promotion ad server, which is not rebuilt here. It reads the maker's
 * other apps from ads.txt in the app's files folder, one app a line: package|name|logo file path.
 */
package com.lorsaria.secretcodes.datalayers;

import android.content.Context;

import com.lorsaria.secretcodes.datalayers.model.AdsOfThisCategory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdServer {

    /**
     * The advertised apps; an empty list when there is no ads.txt.
     */
    public static List<AdsOfThisCategory> getAdsOfThisCategory(Context context) {
        List<AdsOfThisCategory> lstAds = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(context.getFilesDir(), "ads.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\\|");
                if (fields.length == 3)
                    lstAds.add(new AdsOfThisCategory(fields[0], fields[1], fields[2]));
            }
        } catch (IOException e) {
            // No ads.txt: no apps.
        }
        return lstAds;
    }
}
