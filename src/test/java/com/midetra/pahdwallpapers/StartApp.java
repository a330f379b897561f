/*
 * Runs the app under Robolectric with native graphics. start resolves the launcher class by name
 * from the package manager's launch intent, builds it through its lifecycle with setup, and passes
 * it to show. show prints each string that texts returns for the decor view and draws that view
 * into a bitmap saved as a PNG. The sign-in path fills et_login and clicks sign_in_button. It then
 * shows MainActivity, reached through follow, only when login is finishing; any dialog text is
 * printed either way.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: launches the app through the manifest's launcher intent, prints what
 * each screen shows and writes a PNG of it. With -Dmobile=NUMBER it signs that number in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent names its component only by class name, so the class is loaded
        // reflectively; asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity login = Robolectric.buildActivity(launcher, launch).setup().get();
        show(login, "login");
        // An unset property gives the empty default, which skips the sign-in steps and leaves only
        // the login screen printed and saved.
        String mobile = System.getProperty("mobile", "");
        if (!mobile.isEmpty()) {
            ((TextView) login.findViewById(R.id.et_login)).setText(mobile);
            login.findViewById(R.id.sign_in_button).performClick();
            // Both outcomes are accepted here, since a refused sign-in leaves login open with a
            // dialog while a successful one finishes it.
            await(() -> login.isFinishing() || dialogText() != null);
            if (dialogText() != null) {
                System.out.println("Dialog: " + dialogText());
            }
            if (login.isFinishing()) {
                show(follow(login, MainActivity.class), "main");
            }
        }
    }

    private static void show(Activity activity, String name) throws IOException {
        // The draw below sizes its bitmap from the decor view's current width and height, and
        // Bitmap.createBitmap throws IllegalArgumentException if either is zero.
        await(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes under user.dir/target, so that folder must exist or FileOutputStream
        // throws FileNotFoundException; the name argument keeps the login and main pictures apart.
        String file = System.getProperty("user.dir") + "/target/screen-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }
}
