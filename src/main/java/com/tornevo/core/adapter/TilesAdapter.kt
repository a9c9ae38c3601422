// TilesAdapter: the home screens' tiles as the server's tile configuration lists them.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.Tile

/**
 * Configured tiles, each showing its title; a tap passes the tile to the listener, which opens
 * its screen. Callers fill it through differ.submitList. theme is the configuration's tile style;
 * only one style is known, so nothing here depends on it.
 */
class TilesAdapter(
    theme: Int,
    private val listener: TileClickListener
) : RecyclerView.Adapter<TilesAdapter.Holder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Tile>() {
        override fun areItemsTheSame(oldItem: Tile, newItem: Tile): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Tile, newItem: Tile): Boolean =
            oldItem.title == newItem.title && oldItem.type == newItem.type && oldItem.link == newItem.link
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_tile, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tile = differ.currentList[position]
        holder.title.text = tile.title
        holder.itemView.setOnClickListener { listener.tileOnClick(tile) }
    }

    override fun getItemCount(): Int = differ.currentList.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tile_title)
    }
}
