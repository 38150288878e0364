/*
 * Shows a list of books from Constant.alMyBooklist in a RecyclerView and sends the user to a
 * book's store page when its card is tapped. onCreateView builds the binding, a NetworkHelper and
 * a MoreAppsAdapter whose callback attaches a click listener to an item's card. The listener
 * checks the connection at tap time. When connected it tries the market: link and falls back to
 * the https store page if no app handles it; when offline it shows a dialog that only its OK
 * button closes. The toolbar's navigation button pops the back stack, and newInstance stores two
 * strings that onCreate reads back.
 */
package com.norletix.bankir.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norletix.bankir.adapter.MoreAppsAdapter
import com.norletix.bankir.models.Mybook
import com.norletix.bankir.utils.Constant
import com.norletix.bankir.utils.NetworkHelper
import com.norletix.istakamalgaoshishi.R
import com.norletix.istakamalgaoshishi.databinding.FragmentMoreAppBinding
import com.norletix.istakamalgaoshishi.databinding.ItemMoreBinding
import com.norletix.istakamalgaoshishi.databinding.ShowDilaogInternetBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MoreAppFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MoreAppFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var moreAppsAdapter: MoreAppsAdapter
    lateinit var moreAppBinding: FragmentMoreAppBinding
    /**
     * Created in onCreateView before the adapter, so the click listeners attached later can read
     * it.
     */
    lateinit var networkHelper: NetworkHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments bundle is set, both params stay null; newInstance sets both keys.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View {
        moreAppBinding = FragmentMoreAppBinding.inflate(layoutInflater, container, false)

        networkHelper = NetworkHelper(requireContext())

        val list = Constant.alMyBooklist
        moreAppsAdapter = MoreAppsAdapter(list, object : MoreAppsAdapter.BookInterface {

            // The adapter's callback for one item: the listener captures this mybook, so each card
            // opens its own entry, and position is not used here.
            override fun bookMethod(itemMoreBinding: ItemMoreBinding, position: Int, mybook: Mybook) {
                itemMoreBinding.cardMore.setOnClickListener {
                    // Connectivity is tested on every tap, not when the card is bound, so a card
                    // bound while offline works once the network returns.
                    if (networkHelper.isNetworkConnected()) {
                        try {
                            // Opens the store app by its market: scheme; the id is
                            // "com.norletix." followed by mybook.packagename.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.norletix." + mybook.packagename)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // Reached when no installed app handles market: links; the same id is
                            // then opened as an https page, normally in a browser.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.norletix." + mybook.packagename)
                                )
                            )
                        }
                    } else {
                        // No connection: show the "no internet" dialog
                        val binding = ShowDilaogInternetBinding.inflate(LayoutInflater.from(requireContext()))
                        val view = binding.root
                        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                        materialAlertDialogBuilder.setView(view)
                        // With cancelable off, back presses and outside touches leave the dialog
                        // open, so btn_ok is the only way to close it.
                        materialAlertDialogBuilder.setCancelable(false)
                        val btn_ok = view.findViewById<Button>(R.id.btn_ok)
                        val txt_dl = view.findViewById<TextView>(R.id.txt_dl)
                        // The font asset is loaded again on every offline tap; context is non-null
                        // here because requireContext() above has already succeeded.
                        txt_dl.typeface = Typeface.createFromAsset(context?.assets, "BainsleyBold.ttf")
                        val alertDialog = materialAlertDialogBuilder.create()
                        // A transparent window background removes the dialog's default backdrop,
                        // so only the inflated layout's own shape and colours show.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.show()


                        // Set after create() so the listener can capture alertDialog and dismiss
                        // that same instance.
                        btn_ok.setOnClickListener {

                            alertDialog.dismiss()
                        }

                    }

                }


            }


        })
        moreAppBinding.moreAppRv.adapter = moreAppsAdapter

        // The navigation icon returns to the previous destination by popping the navigation back
        // stack.
        moreAppBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        return moreAppBinding.root

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MoreAppFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MoreAppFragment().apply {
                // Only these two keys are written, and onCreate reads them back under the same
                // names.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
