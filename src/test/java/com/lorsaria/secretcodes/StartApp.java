/*
 * Runs MainActivity under Robolectric with native graphics and produces output rather than
 * assertions. Two advertised apps go into ads.txt before the activity is built, because
 * MainActivity reads that file during onCreate. The run then waits for the update dialog, walks
 * the view tree printing visible text, prints the dialog's message and draws the window into a
 * bitmap.
 */
package com.lorsaria.secretcodes;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsaria.secretcodes.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app in Robolectric as a user would, prints what the start screen shows
 * and saves it to target/start.png. See the README for the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // What the ad server stand-in gives: the maker's other apps, read from ads.txt.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ads.txt").toPath(), Arrays.asList(
                "com.example.torch|Torch|src/main/res/drawable/icon_lg.png",
                "com.example.notes|Notes|src/main/res/drawable/icon_htc.png"));
        // setup() creates, starts and resumes the activity, so the update check is already running
        // when this returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait's result is dropped: if no dialog appears within about 10 s of sleeping, the
        // run carries on and prints "(no update dialog)".
        StoreStandIn.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        View screen = activity.getWindow().getDecorView();
        print(screen);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(dialog == null ? "(no update dialog)" : "dialog: " + shadowOf(dialog).getMessage());

        // createBitmap throws IllegalArgumentException for a width or height of 0, so this relies
        // on the window having been laid out by now.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails with FileNotFoundException when target/ does not exist under the
        // working directory.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screenshot: target/start.png");
    }

    private void print(View view) {
        // isShown also needs every ancestor to be visible, so text in hidden sections is skipped;
        // the output follows depth-first child order.
        if (view instanceof TextView && view.isShown())
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
