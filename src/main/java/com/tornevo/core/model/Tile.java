package com.tornevo.core.model;

/**
 * One home tile: its title, the type that picks the screen it opens (e.g. "PAID_COURSES",
 * "TEST_PASS"), a link for web tiles, and the exam and folder ids used as course filters.
 */
public class Tile {

    private int id;
    private String title;
    private String type;
    private String link;
    private String examId;
    private String folderId;
    private int mode;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getExamId() {
        return examId;
    }

    public String getFolderId() {
        return folderId;
    }

    public int getMode() {
        return mode;
    }
}
