package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.config.AppConfig;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCoursesResponseModel;

import java.util.List;

import app.presenter.view.FeaturedFolderView;
import app.presenter.view.FolderCourseView;

/**
 * The home screens' folder courses: the featured ones, those of the four folder filters (keys
 * from AppConfig), and the selected folder course.
 */
public class FolderCourseViewModel extends CustomViewModel {

    private List<CourseModel> featuredFolderCourses;

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }

    /** The featured folder courses of the last fetch, null before one. */
    public List<CourseModel> getFeaturedFolderCourses() {
        return featuredFolderCourses;
    }

    public void getFeaturedFolderCourses(FeaturedFolderView view) {
        fetchList(view, getApi().getFeaturedFolderCourses(), body -> {
            featuredFolderCourses = body.getData();
            view.setFeaturedFolderCourses(featuredFolderCourses);
        });
    }

    public void getFolderFilterOneCourses(FolderCourseView view, int start) {
        fetchFilter(view, AppConfig.INSTANCE.getFolderCoursesFilterOneKey(), start,
                body -> view.setFolderFilterOneCourses(body.getData(), body.getTotal(), body.isFree()));
    }

    public void getFolderFilterTwoCourses(FolderCourseView view, int start) {
        fetchFilter(view, AppConfig.INSTANCE.getFolderCoursesFilterTwoKey(), start,
                body -> view.setFolderFilterTwoCourses(body.getData(), body.getTotal(), body.isFree()));
    }

    public void getFolderFilterThreeCourses(FolderCourseView view, int start) {
        fetchFilter(view, AppConfig.INSTANCE.getFolderCoursesFilterThreeKey(), start,
                body -> view.setFolderFilterThreeCourses(body.getData(), body.getTotal(), body.isFree()));
    }

    public void getFolderFilterFourCourses(FolderCourseView view, int start) {
        fetchFilter(view, AppConfig.INSTANCE.getFolderCoursesFilterFourKey(), start,
                body -> view.setFolderFilterFourCourses(body.getData(), body.getTotal(), body.isFree()));
    }

    private void fetchFilter(FolderCourseView view, String key, int start, BodyHandler<FolderCoursesResponseModel> handler) {
        fetchList(view, getApi().getFolderCourses(key, start), handler);
    }

    /** The folder course kept under "SELECTED_FOLDER_COURSE", or an empty one when there is none. */
    public CourseModel getSelectedCourse() {
        CourseModel course = readJson("SELECTED_FOLDER_COURSE", CourseModel.class);
        return course == null ? new CourseModel() : course;
    }

    /** Keeps the folder course the user picked under "SELECTED_FOLDER_COURSE", for the screens it opens. */
    public void setSelectedCourse(CourseModel course) {
        saveJson("SELECTED_FOLDER_COURSE", course);
    }
}
