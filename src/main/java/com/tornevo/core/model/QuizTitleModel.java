package com.tornevo.core.model;

/** A quiz as the API lists it. */
public class QuizTitleModel {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
