/*
 * Drives the home fragment that MainActivity adds, against the stub API server, and checks what
 * the screen shows. Before each test, the server starts once on the port of the app's base URL and
 * the marketing offers are seeded. The activity is then launched, and the test waits until every
 * expected section item shows and the card slider has an adapter. Texts are read through collect,
 * which skips hidden subtrees. await moves the main looper's clock forward until a condition
 * holds. Tear-down closes the activity and clears AppConfig's shared configuration.
 */
package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.stub.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.binding.FragmentMainHomeBinding;

/** The home screen as MainActivity shows it, filled from the stub API server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentTest {

    /** An item of each section that the stub's configuration turns on, as the data files have them. */
    private static final List<String> SECTION_ITEMS = List.of("New batches start every Monday", "Paid Courses",
            "Test Pass", "Website", "Bank PO Complete Batch", "Quantitative Aptitude Foundation", "SSC CGL Tier 1 Batch",
            "Free Reasoning Classes", "Teaching Exams Batch", "Defence Exams Batch", "SSC CGL Mock Tests",
            "Percentages in One Class", "Exam Calendar", "Asha Verma", "Banking", "YouTube", "+915550100199",
            "Live doubt sessions run daily at 6 pm", "Powered by Tornevo", "SSC CGL Batch at 40% off");

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        StubApiServer.startOnce(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // Tomorrow's expiry keeps m1 live, while m2's expiry of 1 ms after the epoch is long past,
        // so only the first offer may show.
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        app.getSharedPreferences("yes_officer", Context.MODE_PRIVATE).edit().putString("MARKETING_NOTIFICATIONS",
                "[{\"id\":\"m1\",\"title\":\"SSC CGL Batch at 40% off\",\"type\":\"Course\",\"price\":\"1199\",\"expiryOn\":" + tomorrow + "},"
                        + "{\"id\":\"m2\",\"title\":\"Expired offer\",\"type\":\"Course\",\"price\":\"99\",\"expiryOn\":1}]").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // await does not fail on timeout. If the texts or the slider's adapter never arrive within
        // 10 s, setup goes on and the test's assertions report it.
        await(() -> texts().containsAll(SECTION_ITEMS) && fragment().binding.cardSlider.viewPager.getAdapter() != null);
    }

    @After
    public void stop() {
        controller.close();
        AppConfig.INSTANCE.setConfiguration(null);
    }

    @Test
    public void eachSectionTheConfigurationTurnsOnShowsItsItemsAndResumeLoadsAgain() {
        // Removing the shown texts leaves only the missing items, so a failure names them.
        List<String> missing = new ArrayList<>(SECTION_ITEMS);
        missing.removeAll(texts());
        assertEquals(List.of(), missing);
        assertFalse(texts().contains("Expired offer"));
        FragmentMainHomeBinding binding = fragment().binding;
        assertEquals(3, binding.cardSlider.viewPager.getAdapter().getItemCount());
        // the configuration picks the card slider, so the image slider is hidden
        assertEquals(View.GONE, binding.imageSlider.getVisibility());

        // The double space and lower case check that the greeting cleans the stored name: "asha
        // rao" must show as "Hello, Asha Rao".
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("NAME", "asha  rao").commit();
        // Hiding the section first means that its return after pause and resume shows the home was
        // bound again.
        binding.folderFilterOneLayout.setVisibility(View.GONE);
        controller.pause().resume();
        await(() -> binding.folderFilterOneLayout.isShown());
        assertTrue(texts().contains("SSC CGL Tier 1 Batch"));
        assertEquals("Hello, Asha Rao", binding.welcomeText.getText().toString());
    }

    @Test
    public void sectionsTheConfigurationTurnsOffAreHiddenAndTheTestPassTileWaitsForThePurchase() throws Exception {
        // The flags are set before the fragment is replaced, so the new fragment reads the changed
        // configuration.
        configure("HELPLINE_IN_HOME", "0", "SHOW_SOCIALS_IN_HOME", "0", "FOLDER_FILTER_TWO_IN_HOME", "0",
                "TEST_PASS_TILE_AFTER_PURCHASE", "1");
        // commitNow swaps in a fresh MainHomeFragment at once, rather than keeping the one bound
        // at start.
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MainHomeFragment()).commitNow();
        await(() -> texts().contains("Police Constable Batch"));

        FragmentMainHomeBinding binding = fragment().binding;
        assertEquals(View.GONE, binding.helplineLayout.getVisibility());
        assertEquals(View.GONE, binding.socialLayout.getRoot().getVisibility());
        assertEquals(View.GONE, binding.folderFilterTwoLayout.getVisibility());
        // With TEST_PASS_TILE_AFTER_PURCHASE at "1", the Test Pass tile is absent here while Test
        // Series still shows.
        assertFalse(texts().contains("Test Pass"));
        assertTrue(texts().contains("Test Series"));
    }

    /** Sets the stub's configuration, with these basic flags (name, value, name, value ...) changed. */
    static void configure(String... flagsAndValues) throws Exception {
        JsonObject configuration = new Gson().fromJson(Files.readString(Paths.get("stubs", "data", "configuration.json")), JsonObject.class);
        // The loop steps by two over name and value pairs; an odd count reads past the end and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < flagsAndValues.length; i += 2) {
            configuration.getAsJsonObject("basic").addProperty(flagsAndValues[i], flagsAndValues[i + 1]);
        }
        AppConfig.INSTANCE.setConfiguration(new Gson().fromJson(configuration, ConfigurationModel.class));
    }

    private MainHomeFragment fragment() {
        return (MainHomeFragment) home(controller.get());
    }

    /** The home fragment, once MainActivity has added it (after the configuration's fetch). */
    static Fragment home(MainActivity activity) {
        // MainActivity adds the fragment only after the configuration's fetch, so this waits
        // first. On timeout, the lookup returns null.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The texts the home screen shows. */
    private List<String> texts() {
        List<TextView> views = new ArrayList<>();
        // The walk starts from the fragment's root, so each call re-reads the live views and
        // leaves out anything outside the fragment.
        collect(fragment().binding.getRoot(), views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    static void collect(View view, List<TextView> views) {
        // isShown is false when this view or any ancestor is not visible, or when it is detached,
        // so a hidden section's texts are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Lets the main looper run (its clock too) until the condition holds, at most 10 s. */
    static void await(BooleanSupplier condition) {
        // The limit is wall-clock time. A condition that is never met costs 10 s and then returns
        // quietly, leaving the failure to the caller's assertions.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the paused looper's clock by 100 ms and runs whatever falls due, so
            // delayed posts move forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives work off the main thread, such as the stub server's
                // answers, time to arrive.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
