/*
 * Robolectric tests of NewUIHomeFragment, the home MainActivity shows when the stub server is
 * given configuration_new_ui.json through the stub.configuration system property. start seeds two
 * marketing offers, one current and one long expired, builds the activity, and waits until every
 * text of SECTION_ITEMS shows. Tests tap views found by id on the activity and read the next
 * started intents. They also change test pass data on the fragment, or rebuild the activity
 * offline. texts gathers every TextView's text under fragment_container, which is the view all
 * checks of what is shown go through.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.fragment.MainHomeFragmentTest.await;
import static com.tornevo.core.fragment.MainHomeFragmentTest.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestPassNewActivity;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.stub.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The new home as MainActivity shows it when the stub's configuration asks for it
 * (stubs/data/configuration_new_ui.json): what it shows and does that MainHomeFragment does not.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUIHomeFragmentTest {

    /** An item of each section the configuration turns on, as the stub's data files have them. */
    private static final List<String> SECTION_ITEMS = List.of("New batches start every Monday", "Banking", "Paid Courses",
            "Bank PO Complete Batch", "SSC CGL Tier 1 Batch", "Free Reasoning Classes", "Teaching Exams Batch",
            "Quantitative Aptitude Foundation", "SSC CGL Mock Tests", "Percentages in One Class", "Asha Verma",
            "+910000000000", "Live doubt sessions run daily at 6 pm",
            // its own: the latest quizzes, the offers' card slider and the header's social links
            "Daily Current Affairs Quiz", "Vocabulary Quiz", "SSC CGL Batch at 40% off", "YouTube", "Mail",
            // the quick cards' words (YouTube and Test Pass stand twice: a social link and a tile have them too)
            "Rate us", "Language", "Contact us", "YouTube", "Test Pass", "My Courses", "Courses");

    /**
     * The property is set before the server starts and the activity loads its configuration, so
     * this run gets the new home.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        System.setProperty("stub.configuration", "configuration_new_ui.json");
        StubApiServer.startOnce(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        app.getSharedPreferences("yes_officer", Context.MODE_PRIVATE).edit().putString("MARKETING_NOTIFICATIONS",
                "[{\"id\":\"m1\",\"title\":\"SSC CGL Batch at 40% off\",\"type\":\"Course\",\"price\":\"1199\",\"expiryOn\":"
                        + (System.currentTimeMillis() + 86_400_000L) + "},"
                        + "{\"id\":\"m2\",\"title\":\"Expired offer\",\"type\":\"Course\",\"price\":\"99\",\"expiryOn\":1}]").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // containsAll ignores counts, so the words listed twice are only counted in the first
        // test.
        await(() -> texts().containsAll(SECTION_ITEMS));
    }

    @After
    public void stop() {
        controller.close();
        System.clearProperty("stub.configuration");
        AppConfig.INSTANCE.setConfiguration(null);
    }

    @Test
    public void theConfigurationShowsTheNewHomeWithEverySectionFilled() {
        List<String> shown = texts();
        List<String> missing = new ArrayList<>();
        for (String item : SECTION_ITEMS) {
            // remove takes away one occurrence per item, so YouTube and Test Pass must each be
            // shown twice to count as found. Comparing missing with an empty list names every
            // absent item on failure.
            if (!shown.remove(item)) {
                missing.add(item);
            }
        }
        assertEquals(List.of(), missing);
        assertFalse(texts().contains("Expired offer"));
        Dialog loader = ShadowDialog.getLatestDialog();
        // The loading dialog was either never created or is dismissed once the sections have
        // filled.
        assertTrue(loader == null || !loader.isShowing());
        // The header list has three social links, matching YouTube, Mail and a third link from the
        // stub.
        assertEquals(3, this.<RecyclerView>view(R.id.socialLinksList).getAdapter().getItemCount());

        // The name is stored lowercase with a double space. After pause and resume the greeting
        // reads "Hello, Asha Rao", with each word capitalised and one space between them.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("NAME", "asha  rao").commit();
        controller.pause().resume();
        await(() -> texts().contains("Hello, Asha Rao"));
        assertTrue(texts().contains("Hello, Asha Rao"));
    }

    @Test
    public void itsOwnTapsOpenTheQuizzesTestPassEBooksSharingAndTheStorePage() {
        view(R.id.titleSeventh).performClick();
        assertEquals(DailyQuizActivity.class.getName(), nextStarted().getComponent().getClassName());
        // a quiz of the list is kept as the current one before it opens
        this.<RecyclerView>view(R.id.recyclerSeventh).getChildAt(1).performClick();
        assertEquals(DailyQuizActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("CURRENT_QUIZ_MODEL", "")
                .contains("Number Series Quiz"));

        view(R.id.testPassLayout).performClick();
        Intent testPass = nextStarted();
        assertEquals(TestPassNewActivity.class.getName(), testPass.getComponent().getClassName());
        assertEquals("Test Pass", testPass.getStringExtra("title"));
        // Opening Test Pass also sets TEST_PASS_FLOW_ON in app_prefs.
        assertTrue(app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("TEST_PASS_FLOW_ON", false));

        view(R.id.sectionTen).performClick();
        Intent eBooks = nextStarted();
        assertEquals(StudyMaterialActivity.class.getName(), eBooks.getComponent().getClassName());
        assertTrue(eBooks.getBooleanExtra("isEBook", false));
        assertEquals("E-books", eBooks.getStringExtra("title"));

        // sharing offers the share card's text
        view(R.id.cardPrimary).performClick();
        // Sharing starts a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(this.<TextView>view(R.id.titleFirst).getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));

        // rating asks Play for the review; with no Play Store here it fails, and the store page opens
        view(R.id.cardSecondary).performClick();
        // The review request fails asynchronously, so the test waits for the store page's start.
        await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.tornevo.core", nextStarted().getDataString());
    }

    @Test
    public void anUnboughtTestPassHidesItsTileAndABoughtOneBringsItBack() {
        NewUIHomeFragment fragment = (NewUIHomeFragment) MainHomeFragmentTest.home(controller.get());
        // With is_paid 0, the Test Pass tile is replaced and "Test Series" shows, leaving one
        // "Test Pass": the quick card's.
        fragment.setTestPassSubscriptions(new Gson().fromJson("{\"is_paid\":0}", TestPassSubscriptionDataModel.class));
        // the tile goes, the quick card's word stays
        await(() -> Collections.frequency(texts(), "Test Pass") == 1 && texts().contains("Test Series"));
        assertEquals(1, Collections.frequency(texts(), "Test Pass"));
        assertTrue(texts().contains("Test Series"));
        fragment.setTestPassSubscriptions(new Gson().fromJson("{\"is_paid\":1}", TestPassSubscriptionDataModel.class));
        // With is_paid 1, the tile's "Test Pass" returns alongside the card's, for two in all.
        await(() -> Collections.frequency(texts(), "Test Pass") == 2);
        assertEquals(2, Collections.frequency(texts(), "Test Pass"));
    }

    @Test
    public void offlineTheHomeTheSettingsFileAsksForShows() {
        controller.close();
        // Both the in-memory configuration and the active network are removed, so the new activity
        // must choose its home without the stub's configuration.
        AppConfig.INSTANCE.setConfiguration(null);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainHomeFragmentTest.home(controller.get()) instanceof MainHomeFragment);
    }

    @Test
    public void aHostThatMadeTheHomeAndIsGoneIsNotKept() {
        // an activity rotated or left before its home showed: only the unused fragment held it
        WeakReference<MainActivity> host = new WeakReference<>(new MainActivity());
        // host.get() is passed inline, so no local variable keeps the activity reachable once
        // newInstance returns.
        NewUIHomeFragment.Companion.newInstance(host.get());
        await(() -> {
            // Each attempt requests a collection before checking whether the weak reference has
            // been cleared.
            System.gc();
            return host.get() == null;
        });
        assertNull(host.get());
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T extends android.view.View> T view(int id) {
        // The cast is unchecked, so a wrong type only fails where the caller uses the view.
        return (T) controller.get().findViewById(id);
    }

    /** The texts the home screen shows (none before it is there). */
    private List<String> texts() {
        List<TextView> views = new ArrayList<>();
        collect(controller.get().findViewById(R.id.fragment_container), views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
