/*
 * Adds the largest callback set here. List setters cover test series, courses, courses with
 * folders, test passes, study material, paid and free notes, free and paid records, quiz series
 * and products. Selectors pick one test series or quiz series. The rest set a my-test flag, show a
 * no-result layout by a source string, and show or dismiss a dialog or move on.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesView2 extends BaseView {

    void setTestSeriesList(List<TestSeriesModel> testSeriesModels);
    void setCourseList(List<CourseModel> courseModels);
    void setTestPassList(List testPassModels);
    void setStudyMaterialList(List studyMaterialModels);
    void setNoResultLayout(String from);
    void setMyTest(boolean isMyTest);
    void setSelectedTestSeries(TestSeriesModel testSeriesModel);
    void setPaidNotes(List paidNotesModelList);
    void setFreeNotes(List freeNotesModelList);
    void setCoursesWithFolder(List<CourseModel> courseModels);
    void setFreeRecords(List<FreeClassModel> freeClassModels);
    void setPaidRecords(List<FreeClassModel> freeClassModels);
    void setQuizSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels);
    void setProducts(List productList);
    void setSelectedQuizSeries(QuizTestSeriesDataModel testSeriesDataModel);
    void moveToTestTitleFragment();
    void showDialog();
    void dismissDialog();
}
