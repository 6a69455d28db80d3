/*
 * Fills an ad row's icon and name in one call, decoding the icon from a file on disk rather than
 * from resources.
 */
package com.lorsaria.secretcodes.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

public class FileUtils {

    /**
     * Shows the image file at logoPath in imageView and appName in textView.
     */
    public static void loadImageFromPath(ImageView imageView, String logoPath, String appName, TextView textView, Context context) {
        // decodeFile gives null for a missing or unreadable file, and setImageBitmap(null) leaves
        // the view without an image instead of failing.
        imageView.setImageBitmap(BitmapFactory.decodeFile(logoPath));
        textView.setText(appName);
    }
}
