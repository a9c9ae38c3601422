/*
 * Adds callbacks for a changed live-doubt model, exam data, and untyped subject and topic lists,
 * plus a flag reporting whether a doubt was posted.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseView {

    void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubtModel);

    void setLiveDoubtExams(CourseLiveDoubtDataModel courseLiveDoubtDataModel);

    void setLiveDoubtSubjects(List subjects);

    void setLiveDoubtTopics(List allTopicModels);

    void liveDoubtPosted(boolean posted);
}
