/*
 * Robolectric run that launches the app through whatever activity the package manager reports as
 * its launcher, then renders screens to PNG files under target/screens. start() shoots the
 * launcher, waits for it to start the login activity, builds that activity and shoots it too.
 * shot() draws the window's decor view into a bitmap and prints the absolute file path.
 */
package com.fast.datingfriends;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from its launcher activity with the server stand-in
 * and writes a PNG of each screen it shows to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shot(launcher, "1-launch");
        shot(follow(DF_ClickLoginActivity.class), "2-login");
    }

    public static void shot(Activity a, String name) throws Exception {
        // An always-true condition makes waitFor idle the main looper exactly once, so posted
        // layout and drawing work has run before the capture.
        waitFor(() -> true);
        View v = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height; ARGB_8888 keeps full colour
        // for the lossless PNG.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File dir = new File("target/screens");
        // mkdirs is a no-op when the folder exists, so repeated runs overwrite same-named screens.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(dir, name + ".png").getAbsolutePath());
    }
}
