/*
 * Drives the app's cold start under Robolectric with native graphics. The launcher intent sets up
 * StartActivity, and the intent it starts is used to build MainActivity. Once the main screen
 * reports its UI loaded, the decor view is drawn into a bitmap and saved as a PNG. AppProcessRule
 * resets process-wide statics afterwards, so later tests start as in a new process.
 */
package com.google.android.apps.cerebra.dunlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.apps.cerebra.dunlin.app.StartActivity;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: boots the application from the manifest, launches the launcher activity,
 * follows the activity it starts and writes a PNG of the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  @Test
  public void launcherReachesMainScreen() throws Exception {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    // StartActivity only routes: by the end of its own setup it has started the next activity and
    // is finishing.
    assertTrue(start.isFinishing());
    Intent next = shadowOf(start).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    // Robolectric records the started intent but does not launch it, so the test builds
    // MainActivity from that intent itself.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // uiLoaded is set by work on background threads and the main looper, so it is polled rather
    // than read once.
    Eventually.until("main screen loaded", () -> main.uiLoaded);
    View root = main.getWindow().getDecorView();
    // The decor view has its laid-out size after setup. ARGB_8888 keeps the full colour of each
    // pixel for the saved image.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The start.png system property overrides the output path. The parent directories are created
    // first so that opening the stream does not fail on a missing folder.
    File png = new File(System.getProperty("start.png", "target/start-screen.png")).getAbsoluteFile();
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Start screen written to " + png);
  }
}
