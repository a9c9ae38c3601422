package com.tornevo.core.model;

/** A category of the app's content, shown in the home screen's category row. */
public class AppCategoryDataModel {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
