package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.presenter.view.FeaturedCoursesView;

/** The home screens' courses: the featured ones, the course categories and the selected course. */
public class CourseViewModel extends CustomViewModel {

    private List<CourseModel> featuredNormalCourses;

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    /** The featured courses of the last fetch, null before one. */
    public List<CourseModel> getFeaturedNormalCourses() {
        return featuredNormalCourses;
    }

    public void getFeaturedNormalCourses(FeaturedCoursesView view) {
        fetchList(view, getApi().getFeaturedCourses(), body -> {
            featuredNormalCourses = body.getData();
            view.setFeaturedNormalCourses(featuredNormalCourses);
        });
    }

    /** Fetches the course categories and keeps them in the preferences under "COURSE_CATEGORIES". */
    public void fetchCategories() {
        fetchList(null, getApi().getCourseCategories(), body -> saveJson("COURSE_CATEGORIES", body.getData()));
    }

    /** Keeps the course the user picked under "SELECTED_COURSE", for the screens it opens. */
    public void setSelectedCourse(CourseModel course) {
        saveJson("SELECTED_COURSE", course);
    }
}
