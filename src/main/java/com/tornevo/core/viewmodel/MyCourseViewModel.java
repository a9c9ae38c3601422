/*
 * Loads the selected course from shared preferences and asks the API for a course's teacher data,
 * reporting the outcome to a listener. getSelectedCourse hands the string stored under
 * SELECTED_COURSE to Gson with the CourseModel type. fetchCourseTeacher sends a request only when
 * e_2.N0 accepts the application, and otherwise reports OFFLINE.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import c4.e_2;

import pd.b_2;
import pd.d_2;
import pd.x_2;

import td.a_2;

import y3.a0_2;

public class MyCourseViewModel extends CustomViewModel {
    public MyCourseViewModel(Application application) {
        super(application);
    }

    public CourseModel getSelectedCourse() {
        Type type = new TypeToken<CourseModel>() {}.getType();
        // A missing key gives an empty string; a null result is replaced by a new CourseModel, so
        // callers never get null.
        CourseModel courseModel = new Gson().d(getSharedPreferences().getString("SELECTED_COURSE", ""), type);
        if (courseModel == null) {
            courseModel = new CourseModel();
        }
        return courseModel;
    }

    public void fetchCourseTeacher(final a0_2 listener, int courseId) {
        a_2.b("fetchCourseTeacher");
        if (e_2.N0(getApplication())) {
            getApi().A0(courseId).i1(new d_2<TeacherCourseResponseModel>() {
                @Override
                public void onResponse(b_2<TeacherCourseResponseModel> call, x_2<TeacherCourseResponseModel> response) {
                    a_2.b("fetchCourseTeacher Code :%s", response.a.d);
                    // Both checks must pass; a failed response.a() check or a code of 300 or more,
                    // such as 404, goes to handleError.
                    if (response.a() && response.a.d < 300) {
                        // An empty or missing body is silently ignored
                        if (response.b != null && !response.b.getData().isEmpty()) {
                            a_2.b("fetchCourseTeacher Response :%s", response.b);
                            listener.T4();
                        }
                    } else {
                        handleError(listener, response.a.d);
                    }
                }

                @Override
                public void onFailure(b_2<TeacherCourseResponseModel> call, Throwable t) {
                    // No response exists here, so TRANSPORT_FAILURE is passed instead of a code.
                    handleError(listener, TRANSPORT_FAILURE);
                }
            });
            // Returning here keeps a sent request from also reporting OFFLINE.
            return;
        }
        handleError(listener, OFFLINE);
    }
}
