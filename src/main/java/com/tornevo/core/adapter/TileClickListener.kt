// TileClickListener: what the home screen's tiles report when tapped.
package com.tornevo.core.adapter

import com.tornevo.core.model.Tile

/**
 * Told when a home tile is tapped: a configured tile passes itself, a tile of the fixed
 * catalogue passes its tile type.
 */
interface TileClickListener {
    fun tileOnClick(tile: Tile)

    fun tileOnClick(type: Int)
}
