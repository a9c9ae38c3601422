package com.tornevo.core.model;

/** A tile of the home screen's fixed catalogue: its title, icon, background, a count (0 on every home tile) and its tile type. */
public class GridModel {

    private final String title;
    private final int icon;
    private final int background;
    private final int count;
    private final int type;

    public GridModel(String title, int icon, int background, int count, int type) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.count = count;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
