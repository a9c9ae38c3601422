package com.tornevo.core.model;

/** A live class: its title, thumbnail and the link that opens it. */
public class NavigationLiveClassDataModel {

    private String id;
    private String title;
    private String image;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
