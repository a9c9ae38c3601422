package com.tornevo.core.model;

import java.util.List;

/**
 * The home tile configuration (stored as JSON under TILES_CONFIG): shown only when isActive is
 * 1; tileSpan is the grid's column count and theme the tile style, both as numeric text.
 */
public class TilesModel {

    private int isActive;
    private List<Tile> tiles;
    private String tileSpan;
    private String theme;

    public int getIsActive() {
        return isActive;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }
}
