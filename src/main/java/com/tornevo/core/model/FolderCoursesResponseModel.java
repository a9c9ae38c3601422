package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The API's answer for a folder filter: its courses, and whether the filter holds free courses. */
public class FolderCoursesResponseModel extends ListResponseModel<CourseModel> {

    @SerializedName("is_free")
    private boolean free;

    public boolean isFree() {
        return free;
    }
}
