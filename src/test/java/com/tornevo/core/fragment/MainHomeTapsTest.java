/*
 * Robolectric tests of which screen each tap on MainActivity's home fragment starts, with which
 * extras and stored preferences, against the stub API server. start seeds one marketing offer,
 * builds the activity and waits until texts from the stub show. Each test then clicks views, or
 * calls tileOnClick and viewCourse directly. assertOpens takes the next started intent from the
 * shadow activity's queue, so consecutive calls check successive starts in order. Helpers find a
 * list item by its text, swap in a new MainHomeFragment, count guide overlays, and read stored
 * demo leads back from the stub over HTTP.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.fragment.MainHomeFragmentTest.await;
import static com.tornevo.core.fragment.MainHomeFragmentTest.configure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SuperTestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.stub.StubApiServer;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** What a tap on the home screen does, as MainActivity shows it against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTapsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The taps write NEW_COURSE_FILTER, SELECTED_COURSE, AADHAAR_VERIFIED and GUIDE_SHOWN to
     * app_prefs, and the tests read them back from there.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    private ActivityController<MainActivity> controller;
    private MainHomeFragment fragment;

    @Before
    public void start() throws Exception {
        StubApiServer.startOnce(Uri.parse(app.getString(R.string.api_base_url)).getPort());
        // The offer expires 86,400,000 ms (24 hours) after now, so it is still current when the
        // home reads it. Its title is one of the texts showHome waits for.
        app.getSharedPreferences("yes_officer", Context.MODE_PRIVATE).edit().putString("MARKETING_NOTIFICATIONS",
                "[{\"id\":\"m1\",\"title\":\"SSC CGL Batch at 40% off\",\"type\":\"Course\",\"price\":\"1199\",\"expiryOn\":"
                        + (System.currentTimeMillis() + 86_400_000L) + "}]").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // These texts come from several stub responses and the seeded offer. Waiting for all of
        // them means every list the tests click is filled.
        showHome("Paid Courses", "Bank PO Complete Batch", "English Grammar Essentials", "SSC CHSL Sectional Tests",
                "Exam Calendar", "SSC CGL Batch at 40% off", "Top Batches", "YouTube");
    }

    @After
    public void stop() {
        controller.close();
        AppConfig.INSTANCE.setConfiguration(null);
    }

    @Test
    public void tilesRouteByTypeOrNumberWithTheirFallbackTitles() {
        // a configured tile routes by its type and keeps its own title
        itemWith("Free Courses").performClick();
        assertOpens(FolderLevelCoursesActivity.class, "Free Courses");
        // The configured tile stores its filter value 12 before opening the level screen.
        assertEquals("12", prefs.getString("NEW_COURSE_FILTER", null));
        // a number alone routes too; a blank title takes the branch's own
        fragment.tileOnClick(7);
        assertOpens(DailyQuizActivity.class, "Daily Quiz");
        // A title of only a space counts as blank for this branch, so "Daily Quiz" replaces it.
        fragment.tileOnClick(tile(" ", "DAILY_QUIZ"));
        assertOpens(DailyQuizActivity.class, "Daily Quiz");
        // the folder filters fall back only for an empty title, and store their key
        fragment.tileOnClick(tile(" ", "FOLDER_COURSES_FILTER_ONE"));
        // Here the same one-space title reaches the screen as an empty title and is not replaced.
        // Tile 53, which has no title of its own, gets "Courses" and stores filter_1.
        assertOpens(FolderCoursesActivity.class, "");
        fragment.tileOnClick(53);
        assertOpens(FolderCoursesActivity.class, "Courses");
        assertEquals("filter_1", prefs.getString("NEW_COURSE_FILTER", null));
        // the screens a tile shares with others tell them apart by extras
        fragment.tileOnClick(14);
        // The default passed to getBooleanExtra is the opposite of the expected value, so an
        // absent extra fails the check. Tiles 14 and 77 share DoubtActivity and differ only in
        // isMyDoubt and the title.
        assertFalse(assertOpens(DoubtActivity.class, "Discussion").getBooleanExtra("isMyDoubt", true));
        fragment.tileOnClick(77);
        assertTrue(assertOpens(DoubtActivity.class, null).getBooleanExtra("isMyDoubt", false));
        // a tile that opens shared material clears the selected course first
        prefs.edit().putString("SELECTED_COURSE", "{}").putString("SELECTED_FOLDER_COURSE", "{}").commit();
        fragment.tileOnClick(17);
        assertTrue(assertOpens(StudyMaterialActivity.class, "E-Books").getBooleanExtra("isEBook", false));
        assertFalse(prefs.contains("SELECTED_COURSE") || prefs.contains("SELECTED_FOLDER_COURSE"));
        // every matching branch runs: paid courses opens its screen at once and again at the end
        itemWith("Paid Courses").performClick();
        assertOpens(CourseActivity.class, "Paid Courses");
        // The tap starts CourseActivity twice, and each assertOpens consumes one start.
        assertOpens(CourseActivity.class, "Paid Courses");

        // without a tile configuration the built-in tiles route by their numbers
        app.getSharedPreferences("tiles_prefs", Context.MODE_PRIVATE).edit().remove("TILES_CONFIG").commit();
        // A new fragment is shown so the home is built again without TILES_CONFIG, using the
        // built-in tiles.
        replaceHome(new MainHomeFragment(), "Store");
        itemWith("Store").performClick();
        assertOpens(FolderCoursesActivity.class, "Store");
    }

    @Test
    public void mainAndSecondaryTilesOpenTheConfiguredScreens() throws Exception {
        fragment.binding.mainTile.performClick();
        assertOpens(FolderCoursesActivity.class, "Courses");
        assertEquals("filter_1", prefs.getString("NEW_COURSE_FILTER", null));
        // The categories layout opens the same filtered course list as the main tile.
        fragment.binding.categoriesLayout.performClick();
        assertOpens(FolderCoursesActivity.class, "Courses");
        fragment.binding.secondaryMainTile.performClick();
        assertOpens(BottomMyCourseActivity.class, "My Courses");

        // a screen the configuration names for a tile comes first
        configure("OPEN_BLOG_FROM_MAIN_TILE", "1", "OPEN_SUPER_TEST", "1");
        fragment.binding.mainTile.performClick();
        assertOpens(BlogActivity.class, "Blog");
        fragment.binding.secondaryMainTile.performClick();
        assertOpens(SuperTestActivity.class, "Super Test");
    }

    @Test
    public void seeAllLinksOpenTheirListsWithTheSectionTitle() {
        fragment.binding.folderFilterOneSeeAll.performClick();
        assertOpens(FolderCoursesActivity.class, "Top Batches");
        assertEquals("filter_1", prefs.getString("NEW_COURSE_FILTER", null));
        // seeAllFolderFilterFour and seeMoreEmbeds are fields of the fragment, not views reached
        // through its binding. Each list takes its section's title and stores its own filter key.
        fragment.seeAllFolderFilterFour.performClick();
        assertOpens(FolderCoursesActivity.class, "More Batches");
        assertEquals("filter_4", prefs.getString("NEW_COURSE_FILTER", null));
        // The test series link is looked up through the activity rather than the fragment's
        // binding.
        controller.get().findViewById(R.id.tv_see_all_test_series).performClick();
        assertOpens(TestSeriesActivity.class, "Test Series");
        fragment.seeMoreEmbeds.performClick();
        assertOpens(NavigationLiveClassActivity.class, "Live Classes");
        fragment.binding.testimonialDisplayLayout.newUi.button.performClick();
        assertOpens(TestimonialActivity.class, null);
    }

    @Test
    public void courseItemsStoreTheCourseAndOpenItsScreens() throws Exception {
        // The view model comes from the fragment's own store, so the test reads the course that
        // the taps below select.
        FolderCourseViewModel courses = new ViewModelProvider(fragment).get(FolderCourseViewModel.class);
        itemWith("Quantitative Aptitude Foundation").performClick();
        assertOpens(FolderCourseTabContentsActivity.class, null);
        assertEquals("101", courses.getSelectedCourse().getId());
        // Each tap kind selects its own course: 101 for the plain item tap, 102 for details, and
        // 201 for buy.
        itemWith("English Grammar Essentials").findViewById(R.id.course_details).performClick();
        assertOpens(FolderCourseExploreActivity.class, null);
        assertEquals("102", courses.getSelectedCourse().getId());
        itemWith("Bank PO Complete Batch").findViewById(R.id.course_buy).performClick();
        assertOpens(FolderCourseExploreActivity.class, null);
        assertEquals("201", courses.getSelectedCourse().getId());
        // A tap on the folder item itself stores the folder's id, 201, as the course filter
        // instead of selecting a course.
        itemWith("Bank PO Complete Batch").performClick();
        assertOpens(FolderLevelCoursesActivity.class, null);
        assertEquals("201", prefs.getString("NEW_COURSE_FILTER", null));
        itemWith("SSC CHSL Sectional Tests").performClick();
        // This item's screen starts asynchronously, so the test waits for a started activity
        // before reading its subjectId, 43.
        await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals("43", assertOpens(NewTestTitleActivity.class, "title").getStringExtra("subjectId"));

        // a course that asks for Aadhaar opens only once the user's Aadhaar is verified
        configure("AADHAAR_REQUIRED", "1");
        // The Aadhaar flag is a string "1" in the JSON, matching the configured AADHAAR_REQUIRED
        // value.
        CourseModel aadhaar = new Gson().fromJson("{\"id\":\"202\",\"isAadharMandatory\":\"1\"}", CourseModel.class);
        fragment.viewCourse(aadhaar);
        // Without verification, no screen starts and a toast explains why.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("Verify your Aadhaar to open this course", ShadowToast.getTextOfLatestToast());
        prefs.edit().putBoolean("AADHAAR_VERIFIED", true).commit();
        fragment.viewCourse(aadhaar);
        assertOpens(FolderCourseTabContentsActivity.class, null);
        // Once verified, the course is opened and stored as the selected folder course, whose JSON
        // contains its id 202.
        assertTrue(prefs.getString("SELECTED_FOLDER_COURSE", "").contains("202"));
    }

    @Test
    public void aDemoTapRecordsALeadOnTheServerAndOpensTheDemo() {
        itemWith("Bank PO Complete Batch").findViewById(R.id.course_demo).performClick();
        assertOpens(FolderCourseTabContentsActivity.class, null);
        // The expected lead ties the item id 201 to item type 3 and the lead type View Demo, in
        // this exact JSON form.
        String lead = "{\"item_id\":\"201\",\"item_type\":\"3\",\"lead_type\":\"View Demo\"}";
        // The lead is posted asynchronously, so the test waits until the stub's stored leads
        // contain it.
        await(() -> serverLeads().contains(lead));
        assertTrue(serverLeads().contains(lead));
    }

    @Test
    public void socialLinksOpenTheServersLinksOrTheBuiltInOnes() {
        itemWith("YouTube").performClick();
        // The YouTube item opens the server's link as intent data.
        assertEquals("https://example.com/youtube", shadowOf(controller.get()).getNextStartedActivity().getDataString());

        // without the server's links the built-in ones are wired; Facebook goes to its app when a recent one is installed
        new ViewModelProvider(controller.get()).get(DashboardViewModel.class).getSocialLinks().clear();
        replaceHome(new MainHomeFragment(), "Top Batches");
        fragment.binding.socialLayout.facebook.performClick();
        assertEquals("https://www.facebook.com/", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(app.getPackageManager()).installPackage(facebook);
        fragment.binding.socialLayout.facebook.performClick();
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        fragment.binding.socialLayout.mail.performClick();
        // Mail starts an ACTION_SENDTO intent, not a VIEW of a link.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(controller.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void quickLinksOpenInTheAppUnlessTheConfigurationSendsThemOut() throws Exception {
        itemWith("Exam Calendar").performClick();
        // By default the quick link opens in the app's WebViewActivity, with the address in the
        // url extra.
        assertEquals("https://example.com/calendar", assertOpens(WebViewActivity.class, "Exam Calendar").getStringExtra("url"));
        // the fragment is made before the configuration arrives, as MainActivity makes it
        AppConfig.INSTANCE.setConfiguration(null);
        MainHomeFragment home = new MainHomeFragment();
        configure("OPEN_QUICK_LINKS_IN_EXTERNAL", "1");
        replaceHome(home, "Exam Calendar");
        itemWith("Exam Calendar").performClick();
        // With the external setting, the address is started directly as intent data instead of
        // going through WebViewActivity.
        assertEquals("https://example.com/calendar", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theLanguageToggleSwitchesBetweenEnglishAndHindiAndRestarts() {
        SettingViewModel settings = new ViewModelProvider(fragment).get(SettingViewModel.class);
        settings.setLanguage("en");
        // The settings interface is reached through the fragment's companion, not through an
        // instance.
        MainHomeFragment.Companion.getSettingsInterface().toggleLanguage();
        assertEquals("hi", settings.getLanguage());
        // After the switch from en to hi, the activity finishes and a new MainActivity is started
        // with no title extra.
        assertTrue(controller.get().isFinishing());
        assertOpens(MainActivity.class, null);
    }

    @Test
    public void theFirstScrollShowsTheGuideOnce() {
        // before the featured courses arrive there is no course to point at, so no guide yet
        RecyclerView.Adapter<?> courses = fragment.binding.featuredCourseRecycler.getAdapter();
        // With no adapter there is no featured course to point at, so the scroll to 100 must leave
        // GUIDE_SHOWN unset.
        fragment.binding.featuredCourseRecycler.setAdapter(null);
        fragment.binding.scrollView.scrollTo(0, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("GUIDE_SHOWN", false));
        fragment.binding.featuredCourseRecycler.setAdapter(courses);
        // Idling after the adapter returns lets the list lay out its items before the next scroll.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.scrollView.scrollTo(0, 200);
        assertTrue(prefs.getBoolean("GUIDE_SHOWN", false));
        fragment.binding.scrollView.scrollTo(0, 400);
        shadowOf(Looper.getMainLooper()).idle();
        // A third scroll leaves exactly one GuideView in the window, so the guide is not shown a
        // second time.
        assertEquals(1, guides((ViewGroup) controller.get().getWindow().getDecorView()));
    }

    @Test
    public void closingAnOfferRemovesIt() {
        itemWith("SSC CGL Batch at 40% off").findViewById(R.id.offer_close).performClick();
        assertEquals(View.GONE, fragment.binding.unpurchasedCoursesSlider.container.getVisibility());
        // Closing the offer both hides the slider and removes offer m1 from the stored
        // notifications.
        assertFalse(app.getSharedPreferences("yes_officer", Context.MODE_PRIVATE)
                .getString("MARKETING_NOTIFICATIONS", "").contains("m1"));
    }

    /** Waits until the home screen shows these texts, filled from the stub. */
    private void showHome(String... texts) {
        // The cast fails if the activity's home is not a MainHomeFragment.
        fragment = (MainHomeFragment) MainHomeFragmentTest.home(controller.get());
        await(() -> texts().containsAll(List.of(texts)));
    }

    /** Shows this home fragment in place of the one shown, as the activity shows it, until it shows the text. */
    private void replaceHome(MainHomeFragment home, String text) {
        // commitNow applies the swap at once, so showHome reads the new fragment's views right
        // away.
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, home).commitNow();
        showHome(text);
    }

    private static Tile tile(String title, String type) {
        // The title and type are pasted into JSON unescaped, so they must not contain quotes or
        // backslashes.
        return new Gson().fromJson("{\"title\":\"" + title + "\",\"type\":\"" + type + "\"}", Tile.class);
    }

    /** Checks that the next started screen is of that class with that title extra, and returns its intent. */
    private Intent assertOpens(Class<?> screen, String title) {
        // getNextStartedActivity removes the intent from the queue. If nothing was started it
        // returns null, and the next line then throws.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null title checks that the intent carries no title extra at all.
        assertEquals(title, intent.getStringExtra("title"));
        return intent;
    }

    /** The list item (a RecyclerView's child) that shows this text. */
    private View itemWith(String text) {
        List<TextView> views = new ArrayList<>();
        MainHomeFragmentTest.collect(fragment.binding.getRoot(), views);
        // The first TextView in collect's order whose whole text matches is used.
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                View item = view;
                // The climb stops at the view whose parent is a RecyclerView, so a tap on it is a
                // tap on the list item. The text must therefore sit inside a RecyclerView item.
                while (!(item.getParent() instanceof RecyclerView)) {
                    item = (View) item.getParent();
                }
                return item;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Texts are returned in collect's order with duplicates kept, so showHome can check them with
     * containsAll.
     */
    private List<String> texts() {
        List<TextView> views = new ArrayList<>();
        MainHomeFragmentTest.collect(fragment.binding.getRoot(), views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static int guides(ViewGroup group) {
        int count = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A GuideView counts as one, and its children are not searched. Other groups are
            // searched recursively.
            count += child instanceof GuideView ? 1 : child instanceof ViewGroup ? guides((ViewGroup) child) : 0;
        }
        return count;
    }

    /** The demo leads the stub server has stored. */
    private String serverLeads() {
        // The path is appended straight onto the base URL. Any I/O failure becomes an
        // AssertionError, so this can run inside await's lambda without a checked exception.
        try (InputStream in = new URL(app.getString(R.string.api_base_url) + "demo-leads").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
