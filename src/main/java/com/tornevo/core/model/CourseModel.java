package com.tornevo.core.model;

/** A course or folder course as the API lists it; "1" in isAadharMandatory asks for Aadhaar verification first. */
public class CourseModel {

    private String id;
    private String title;
    private String logo;
    private String price;
    private String isAadharMandatory;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }
}
