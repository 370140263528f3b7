/*
 * Starts the StubServer on the port named by the server.port system property, or 0 when that is
 * unset, and points the app at it through app.server_url. It then launches SplashActivity through
 * the real Application and opens each activity the app starts in turn, using StartTest's helpers.
 * It draws the last screen into target/screen.png and prints that screen's class name.
 */
package com.welranex.cognition.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.welranex.cognition.common.guide.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.StubServer;

/**
 * The start command (README): the stand-in server, then the launcher through the real
 * Application; follows the screens it opens and saves the last one to target/screen.png.
 * Not a test (surefire runs it only by name: -Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w390dp-h844dp-xxhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("server.port", 0));
        System.setProperty("app.server_url", "http://127.0.0.1:" + server.port() + "/");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each opened screen may start another; the loop ends once StartTest.nextStartedOrNull has
        // waited about a second (100 polls, 10 ms apart) without seeing a new intent.
        for (Intent next = StartTest.nextStartedOrNull(); next != null; next = StartTest.nextStartedOrNull()) {
            screen = StartTest.open(next);
        }
        View root = screen.getWindow().getDecorView();
        // At xxhdpi (3 pixels per dp) the w390dp-h844dp qualifier gives a 1170 by 2532 bitmap;
        // NATIVE graphics mode is what makes draw put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // PNG is lossless, so the quality of 100 is ignored; try-with-resources closes the file
        // even if compress throws.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + screen.getClass().getName() + " saved to " + png.getAbsolutePath());
        server.stop();
    }
}
