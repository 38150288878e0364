/*
 * Turns an inflated layout into a typed holder. Each class takes the root view and looks up, once,
 * the child views the code uses. Each companion inflate goes through bind, which inflates,
 * attaches when asked, then calls the class's constructor. AppTest reaches the app's views through
 * these fields.
 */
package com.norletix.istakamalgaoshishi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.norletix.istakamalgaoshishi.R

// Hand-written in the shape the view-binding generator gives: one class a layout, a field a view the
// code uses, and the inflate forms it calls.

private fun <T> LayoutInflater.bind(layout: Int, parent: ViewGroup?, attachToParent: Boolean, bind: (View) -> T): T {
    // Inflating with attach false always returns the layout's own root, the parent only supplying
    // layout parameters. Attaching afterwards with addView keeps root as that view, whereas
    // inflating with true would return the parent. A true flag with a null parent throws at the
    // !!.
    val root = inflate(layout, parent, false)
    if (attachToParent) parent!!.addView(root)
    return bind(root)
}

class FragmentAllPageListBinding(val root: View) {
    /**
     * A missing id, or a view of another class, makes the constructor throw, so a layout change
     * shows up as soon as the holder is built.
     */
    val lastpagetxt: TextView = root.findViewById(R.id.lastpagetxt)
    val continueBtn: Button = root.findViewById(R.id.continueBtn)
    val pagelistRv: RecyclerView = root.findViewById(R.id.pagelistRv)
    val adView: AdView = root.findViewById(R.id.adView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.bind(R.layout.fragment_all_page_list, parent, attachToParent, ::FragmentAllPageListBinding)
    }
}

class ItemBasicRvBinding(val root: View) {
    /**
     * The row's root view is itself the card, so this, root and the holder's itemView are one
     * view, and a click on it covers the whole row.
     */
    val cardBasic: View = root
    val txtBasic: TextView = root.findViewById(R.id.txtBasic)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.bind(R.layout.item_basic_rv, parent, attachToParent, ::ItemBasicRvBinding)
    }
}

class FragmentMoreAppBinding(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val moreAppRv: RecyclerView = root.findViewById(R.id.moreAppRv)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.bind(R.layout.fragment_more_app, parent, attachToParent, ::FragmentMoreAppBinding)
    }
}

class ItemMoreBinding(val root: View) {
    val cardMore: View = root
    val txtMore: TextView = root.findViewById(R.id.txtMore)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.bind(R.layout.item_more, parent, attachToParent, ::ItemMoreBinding)
    }
}

class ShowDilaogInternetBinding(val root: View) {
    companion object {
        /**
         * With no parent, the root's own layout_ attributes are dropped, and the dialog receives
         * the view without LayoutParams.
         */
        fun inflate(inflater: LayoutInflater) =
            inflater.bind(R.layout.show_dilaog_internet, null, false, ::ShowDilaogInternetBinding)
    }
}

class FragmentNumberBinding(val root: View) {
    /**
     * The page's background colour is set on this root; AppTest reads it to check the night and
     * day colours.
     */
    val consNumberFg: View = root
    val txtNumber: TextView = root.findViewById(R.id.txtNumber)
    val txtAfor: TextView = root.findViewById(R.id.txtAfor)
    val adView: AdView = root.findViewById(R.id.adView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.bind(R.layout.fragment_number, parent, attachToParent, ::FragmentNumberBinding)
    }
}

class FragmentPageBinding(val root: View) {
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
    val btnSmaller: Button = root.findViewById(R.id.btnSmaller)
    val btnLarger: Button = root.findViewById(R.id.btnLarger)
    val btnFont: Button = root.findViewById(R.id.btnFont)
    val btnNight: Button = root.findViewById(R.id.btnNight)
    val btnDay: Button = root.findViewById(R.id.btnDay)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.bind(R.layout.fragment_page, parent, attachToParent, ::FragmentPageBinding)
    }
}
