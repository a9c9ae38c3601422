package com.tornevo.core.model;

/** A social or contact link shown on the home screen: its name, the link it opens and its icon's URL. */
public class SocialLinksModel {

    private String name;
    private String link;
    private String icon;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getIcon() {
        return icon;
    }
}
