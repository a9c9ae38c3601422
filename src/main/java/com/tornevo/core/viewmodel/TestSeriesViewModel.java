package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.TestSeriesModel;

import app.presenter.view.TestSeriesSubjectListView;
import app.presenter.view.TestSeriesView;

/**
 * The home screens' test series and the state the test screens read from the preferences: the
 * selected test series, the offline one, whether solutions are hidden, and the "my test series"
 * mode.
 */
public class TestSeriesViewModel extends CustomViewModel {

    public TestSeriesViewModel(@NonNull Application application) {
        super(application);
    }

    /** The test series from start on; those of one exam when examId is not empty. */
    public void fetchAllTestSeries(TestSeriesView view, int start, String examId) {
        fetchList(view, getApi().getTestSeries(start, examId), body -> view.setTestSeries(body.getData()));
    }

    public void fetchTestSeriesSubject(TestSeriesSubjectListView view, String testSeriesId) {
        fetchList(view, getApi().getTestSeriesSubjects(testSeriesId), body -> view.setTestSeriesSubject(body.getData()));
    }

    /** The test series kept under "SELECTED_TEST_SERIES", or an empty one when there is none. */
    public TestSeriesModel getSelectedTestSeries() {
        return readTestSeries("SELECTED_TEST_SERIES");
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        saveJson("SELECTED_TEST_SERIES", testSeries);
    }

    /** The offline test series kept under "OFFLINE_TEST_SERIES" for its form, or an empty one. */
    public TestSeriesModel getOfflineTestSeries() {
        return readTestSeries("OFFLINE_TEST_SERIES");
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        saveJson("OFFLINE_TEST_SERIES", testSeries);
    }

    public boolean getHideSolution() {
        return getSharedPreferences().getBoolean("HIDE_SOLUTION", false);
    }

    public void setHideSolution(boolean hideSolution) {
        getSharedPreferences().edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    /** Whether the test series screens show the user's own test series ("MY_TEST_SERIES"). */
    public void setMyTestSeries(boolean myTestSeries) {
        getSharedPreferences().edit().putBoolean("MY_TEST_SERIES", myTestSeries).apply();
    }

    private TestSeriesModel readTestSeries(String key) {
        TestSeriesModel testSeries = readJson(key, TestSeriesModel.class);
        return testSeries == null ? new TestSeriesModel() : testSeries;
    }
}
