package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.stub.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.presenter.view.FeaturedCoursesView;
import app.presenter.view.FeaturedFolderView;
import app.presenter.view.FolderCourseView;
import app.presenter.view.ListLoadingView;
import app.presenter.view.LiveVideosView;
import app.presenter.view.QuizView;
import app.presenter.view.SliderView3;
import app.presenter.view.TestPassView;
import app.presenter.view.TestSeriesSubjectListView;
import app.presenter.view.TestSeriesView;
import app.presenter.view.TestimonialView;
import app.presenter.view.UserCategoryView;

/** The view models' fetches through the stub API server (stubs/server), their errors, and the selections they keep. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
    /** The last arguments of each view method called, by method name. */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    /** Every presenter view that the view models answer. */
    private interface Views extends FeaturedCoursesView, FeaturedFolderView, FolderCourseView, ListLoadingView,
            LiveVideosView, QuizView, SliderView3, TestPassView, TestSeriesSubjectListView, TestSeriesView,
            TestimonialView, UserCategoryView {
    }

    /** The views, recording their calls. */
    private final Views view = (Views) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Views.class},
            (proxy, method, args) -> {
                calls.put(method.getName(), args == null ? new Object[0] : args);
                return null;
            });

    @Before
    public void startServer() throws Exception {
        AppConfig.INSTANCE.init(app);
        StubApiServer.startOnce(port);
    }

    @After
    public void forgetConfiguration() {
        AppConfig.INSTANCE.setConfiguration(null);
    }

    @Test
    public void eachFetchHandsTheDataFilesItemsToItsView() throws Exception {
        DashboardViewModel dashboard = new DashboardViewModel(app);
        dashboard.fetchConfiguration(view, () -> { });
        await(() -> dashboard.getConfigurationModel() != null);
        assertTrue(AppConfig.INSTANCE.hasConfiguration());
        answer("setSlider", () -> dashboard.fetchSliderData(view, false));
        assertEquals(3, dashboard.getSliderData().size());
        assertEquals(List.of("1", "2", "3"), itemIds("setTestimonials", () -> dashboard.getTestimonials(view)));
        assertEquals(3, dashboard.getCachedTestimonials().size());
        assertEquals(List.of("1", "2", "3"), itemIds("setUserAppCategories", () -> dashboard.getAppCategories(view)));
        dashboard.postDemoLeads("401", "3", "2");
        await(() -> get("demo-leads").contains("{\"item_id\":\"401\",\"item_type\":\"3\",\"lead_type\":\"2\"}"));

        CourseViewModel courses = new CourseViewModel(app);
        assertEquals(List.of("101", "102"), itemIds("setFeaturedNormalCourses", () -> courses.getFeaturedNormalCourses(view)));
        courses.fetchCategories();
        await(() -> courses.getSharedPreferences().getString("COURSE_CATEGORIES", "").contains("Crash Courses"));

        FolderCourseViewModel folders = new FolderCourseViewModel(app);
        assertEquals(List.of("201", "202"), itemIds("setFeaturedFolderCourses", () -> folders.getFeaturedFolderCourses(view)));
        Object[] one = answer("setFolderFilterOneCourses", () -> folders.getFolderFilterOneCourses(view, 0));
        assertEquals(List.of(List.of("301", "302"), 2, false), List.of(ids(one[0], "id"), one[1], one[2]));
        assertEquals(true, answer("setFolderFilterTwoCourses", () -> folders.getFolderFilterTwoCourses(view, 0))[2]);
        assertEquals(List.of("321"), itemIds("setFolderFilterThreeCourses", () -> folders.getFolderFilterThreeCourses(view, 0)));
        assertEquals(List.of("332"), itemIds("setFolderFilterFourCourses", () -> folders.getFolderFilterFourCourses(view, 1)));

        TestSeriesViewModel testSeries = new TestSeriesViewModel(app);
        assertEquals(List.of("401", "402", "403"), itemIds("setTestSeries", () -> testSeries.fetchAllTestSeries(view, 0, "")));
        assertEquals(List.of("403"), itemIds("setTestSeries", () -> testSeries.fetchAllTestSeries(view, 0, "5")));
        Object[] subjects = answer("setTestSeriesSubject", () -> testSeries.fetchTestSeriesSubject(view, "401"));
        assertEquals(List.of("41", "42"), ids(subjects[0], "subjectid"));

        Object[] pass = answer("setTestPassSubscriptions", () -> new TestPassViewModel(app).getTestPassSubscription(view));
        assertEquals(0, ((TestPassSubscriptionDataModel) pass[0]).is_paid());

        NavigationLiveClassViewModel live = new NavigationLiveClassViewModel(app);
        assertFalse(live.isLiveClassPresent());
        assertEquals(List.of("501", "502"), itemIds("setLiveVideos", () -> live.fetchNavigationLiveClasses(view, 0)));
        assertTrue(live.isLiveClassPresent());

        assertEquals(List.of("601", "602", "603"), itemIds("setList", () -> new QuickLinkViewModel(app).getQuickLinksForHomePage(view, 0)));
        assertEquals(List.of("701", "702", "703"), itemIds("setLatestQuiz", () -> new QuizMainViewModel(app).getLatestQuiz(0, view)));
    }

    @Test
    public void failuresReachTheViewWithTheirCode() throws Exception {
        TestSeriesViewModel testSeries = new TestSeriesViewModel(app);
        // the server answers 404 for a test series it does not have
        assertEquals("404", answer("setLayoutForNoResult", () -> testSeries.fetchTestSeriesSubject(view, "999"))[0]);
        StubApiServer.stop();
        try {
            assertEquals("500", answer("setLayoutForNoResult", () -> testSeries.fetchAllTestSeries(view, 0, ""))[0]);
        } finally {
            StubApiServer.startOnce(port);
        }
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        calls.clear();
        testSeries.fetchAllTestSeries(view, 0, "");
        assertEquals("1001", calls.get("setLayoutForNoResult")[0]);
        assertFalse(calls.containsKey("setTestSeries"));
    }

    @Test
    public void selectionsAreKeptAsJsonUnderTheKeysTheScreensRead() {
        FolderCourseViewModel folders = new FolderCourseViewModel(app);
        assertNotNull(folders.getSelectedCourse());
        CourseModel course = new Gson().fromJson("{\"id\":\"201\"}", CourseModel.class);
        folders.setSelectedCourse(course);
        new CourseViewModel(app).setSelectedCourse(course);
        assertEquals("201", new FolderCourseViewModel(app).getSelectedCourse().getId());
        assertEquals("{\"id\":\"201\"}", folders.getSharedPreferences().getString("SELECTED_FOLDER_COURSE", null));
        assertEquals("{\"id\":\"201\"}", folders.getSharedPreferences().getString("SELECTED_COURSE", null));
    }

    /** Runs the fetch and waits until the view's method is called; its arguments. */
    private Object[] answer(String method, Runnable fetch) throws InterruptedException {
        calls.remove(method);
        fetch.run();
        await(() -> calls.containsKey(method));
        return calls.get(method);
    }

    /** Lets the main looper run (Retrofit answers there) until the condition holds, at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The ids of the items that the fetch hands to the view's method. */
    private List<String> itemIds(String method, Runnable fetch) throws InterruptedException {
        return ids(answer(method, fetch)[0], "id");
    }

    /** The value of field of each model of the list, as Gson writes it. */
    private static List<String> ids(Object models, String field) {
        List<String> ids = new ArrayList<>();
        for (Object model : (List<?>) models) {
            ids.add(new Gson().toJsonTree(model).getAsJsonObject().get(field).getAsString());
        }
        return ids;
    }

    private String get(String path) {
        try (InputStream in = new URL("http://localhost:" + port + "/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
