/*
 * Lists Mybook entries in the same way: each row from item_more shows the book's name. The
 * BookInterface callback receives the binding, position and book, so what a click does is decided
 * by the caller. An empty list shows no rows.
 */
package com.norletix.bankir.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norletix.bankir.models.Mybook
import com.norletix.istakamalgaoshishi.databinding.ItemMoreBinding

class MoreAppsAdapter(var list: List<Mybook>, var bookInterface: BookInterface) :
    RecyclerView.Adapter<MoreAppsAdapter.Vh>() {

    inner class Vh(val itemMoreBinding: ItemMoreBinding) : RecyclerView.ViewHolder(itemMoreBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Vh(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.itemMoreBinding.txtMore.text = list[position].name
        bookInterface.bookMethod(holder.itemMoreBinding, position, list[position])
    }

    override fun getItemCount() = list.size

    interface BookInterface {
        fun bookMethod(itemMoreBinding: ItemMoreBinding, position: Int, mybook: Mybook)
    }
}
