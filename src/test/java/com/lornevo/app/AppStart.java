package com.lornevo.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lornevo.app.mvp.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command's run (start.sh, not a test of the build): opens the app from its launcher
 * against the server stand-in that start.sh runs as a process, accepts the privacy consent as a
 * user would, follows the app to the page it opens next, and keeps a PNG of each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void openFromTheLauncher() throws IOException, ClassNotFoundException {
        assertNotNull("start.sh sets lornevo.domain_json_url", System.getProperty("lornevo.domain_json_url"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandInTest.await("the launcher's page", () -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        save(consent.getWindow().getDecorView(), "1-launcher");
        consent.findViewById(R.id.tv_positiveBtn).performClick();
        String[] page = new String[1];
        StandInTest.await("the next page", () -> (page[0] = StandInTest.startedNextName()) != null);
        Activity next = StandInTest.follow(Class.forName(page[0]).asSubclass(Activity.class));
        long settled = System.currentTimeMillis() + 2000;
        StandInTest.await("its first answers", () -> System.currentTimeMillis() > settled);
        save(next.getWindow().getDecorView(), "2-" + next.getClass().getSimpleName());
    }

    private static void save(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
