/*
 * Adds a loading toggle and list setters for recorded items, topics, concepts, free content and
 * subjects; only the recorded list is typed.
 */
package app.presenter.view;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface CourseContentView extends BaseView {
    void loading(boolean load);

    void setAllRecorded(List<AllRecordModel> modelList);

    void setAllTopics(List modelList);

    void setAllConcept(List modelList);

    void setFreeContent(List modelList);

    void setCourseSubjects(List modelList);
}
