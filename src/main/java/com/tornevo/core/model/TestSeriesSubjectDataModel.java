package com.tornevo.core.model;

/** A subject of a test series. */
public class TestSeriesSubjectDataModel {

    private String subjectid;
    private String title;

    public String getSubjectid() {
        return subjectid;
    }

    public String getTitle() {
        return title;
    }
}
