package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.stub.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The app's start where no device is: starts the stub API server (stubs/server) on the app's
 * base URL, launches MainActivity under Robolectric, lets the main looper run while the home
 * screen loads from the server, prints the texts the screen shows, top to bottom, and saves a
 * screenshot of the window (a tall one, so that the home's first sections all show) to
 * target/screenshot.png. Run it with the command in the README; with
 * -Dstub.configuration=configuration_new_ui.json the stub serves the configuration that asks for
 * the new home, which MainActivity then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1600dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubApiServer.startOnce(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        try (ActivityController<MainActivity> controller =
                     Robolectric.buildActivity(MainActivity.class).setup()) {
            // 5 s of the screen's time, in steps that leave the server's answers time to arrive
            for (int step = 0; step < 50; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            View root = controller.get().getWindow().getDecorView();

            List<TextView> texts = new ArrayList<>();
            collectTexts(root, texts);
            texts.sort(Comparator.comparingInt((TextView v) -> top(v)).thenComparingInt(v -> left(v)));
            Fragment home = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            System.out.println("== " + controller.get().getClass().getSimpleName() + ": "
                    + (home == null ? "no home" : home.getClass().getSimpleName()) + " ==");
            for (TextView text : texts) {
                System.out.println(text.getText());
            }

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: target/screenshot.png ==");
        }
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    private static int left(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }
}
