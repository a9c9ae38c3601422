// HomeTilesAdapter: the tiles of the home screens' fixed tile catalogue.
package com.tornevo.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.GridModel

/**
 * Catalogue tiles, each on its own background with its icon and title. A tap passes the tile's
 * type to the listener, which opens the tile's screen.
 */
class HomeTilesAdapter(
    private val context: Context?,
    private val tiles: ArrayList<GridModel>,
    private val listener: TileClickListener
) : RecyclerView.Adapter<HomeTilesAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_home_tile, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tile = tiles[position]
        holder.itemView.setBackgroundResource(tile.background)
        holder.icon.setImageResource(tile.icon)
        holder.title.text = tile.title
        holder.itemView.setOnClickListener { listener.tileOnClick(tile.type) }
    }

    override fun getItemCount(): Int = tiles.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.tile_icon)
        val title: TextView = view.findViewById(R.id.tile_title)
    }
}
