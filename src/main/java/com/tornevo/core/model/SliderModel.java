package com.tornevo.core.model;

/** A banner of the home slider: its image and the link it opens. */
public class SliderModel {

    private String id;
    private String image;
    private String link;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
