/*
 * Holds a course category's id and name, readable only through getters and with no setters.
 */
package com.tornevo.core.model;

/** A course category. */
public class CourseCategoryItem {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
