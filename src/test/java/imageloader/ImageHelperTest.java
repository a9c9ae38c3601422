package imageloader;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Glide, as the app builds it, loads a linked image into a view's background. */
@RunWith(RobolectricTestRunner.class)
public class ImageHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsTheLinkedImageAndLeavesTheViewWithoutALink() throws Exception {
        File image = folder.newFile("tile.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        View linked = new View(activity);
        View unlinked = new View(activity);
        unlinked.setBackgroundColor(Color.GRAY);
        Drawable unlinkedBackground = unlinked.getBackground();
        layout.addView(linked, 40, 40);
        layout.addView(unlinked, 40, 40);
        activity.setContentView(layout);

        ImageHelper.loadImage(linked, Uri.fromFile(image).toString());
        ImageHelper.loadImage(unlinked, null);
        // Glide decodes on its own threads and hands the image over on the main looper.
        for (int step = 0; step < 100 && !(linked.getBackground() instanceof BitmapDrawable); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertTrue(linked.getBackground() instanceof BitmapDrawable);
        assertSame(unlinkedBackground, unlinked.getBackground());
    }
}
