/*
 * Receives doubt lists, comments, exams and teachers, gets delete and add outcomes as booleans,
 * and takes a question text with an image string through addDoubts.
 */
package app.presenter.view;

import java.util.List;

public interface DoubtsView extends BaseView {
    void setDoubtList(List data);
    void setDoubtComments(List data);
    void setDoubtExams(List data);
    void setTeachers(List data);
    void doubtDeletedSuccessfully(boolean success);
    void doubtAddedSuccessfully(boolean success);
    void addDoubts(String ques, String image);
}
