package com.tornevo.core.model;

/** A quick link: its title, icon and the link it opens. */
public class QuickLinkDataModel {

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
