/*
 * Shows MyPage rows in a RecyclerView. Each row is inflated from item_basic_rv without attaching
 * and labelled Sahifa with its number. It is then handed, with its position and page, to the
 * StoryInterface callback, where the caller adds behaviour such as clicks. Binding and counting
 * both read list directly, so a change to it shows only after the adapter is notified.
 */
package com.norletix.bankir.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norletix.bankir.data.MyPage
import com.norletix.istakamalgaoshishi.databinding.ItemBasicRvBinding

class ForBasicAdapter(var list: ArrayList<MyPage>, var storyInterface: StoryInterface) :
    RecyclerView.Adapter<ForBasicAdapter.Vh>() {

    inner class Vh(val itemBasicRvBinding: ItemBasicRvBinding) : RecyclerView.ViewHolder(itemBasicRvBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Vh(ItemBasicRvBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Vh, position: Int) {
        // Counted one-based, as the list's header shows the saved page.
        holder.itemBasicRvBinding.txtBasic.text = "Sahifa" + " " + (position + 1)
        /**
         * This runs on every bind, recycled rows included, so whatever the callback sets must be
         * set again each time rather than assumed to remain from an earlier page.
         */
        storyInterface.storyMethod(holder.itemBasicRvBinding, position, list[position])
    }

    override fun getItemCount() = list.size

    interface StoryInterface {
        fun storyMethod(itemBasicRvBinding: ItemBasicRvBinding, position: Int, story: MyPage)
    }
}
