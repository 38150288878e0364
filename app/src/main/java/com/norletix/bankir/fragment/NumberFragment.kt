/*
 * Shows one page of text, chosen by the ARG_OBJECT position, together with a banner ad and the
 * reader's font, size and colours. onCreateView inflates the binding, loads SharedPref, starts the
 * ad and observes the parent fragment's ReaderViewModel, so live setting changes restyle the page.
 * onViewCreated then reads every page from MyPageDatabaseLatin, applies the saved settings and
 * fills in the page number and text. SharedPref must be loaded in onCreateView first, because
 * onViewCreated reads it.
 */
package com.norletix.bankir.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.example.bankir.utils.SharedPref
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.norletix.bankir.data.MyPage
import com.norletix.bankir.data.MyPageDatabaseLatin
import com.norletix.bankir.utils.Constant
import com.norletix.bankir.utils.ReaderViewModel
import com.norletix.istakamalgaoshishi.databinding.FragmentNumberBinding

/**
 * Key for the page position; PageFragment puts it in each page's bundle.
 */
const val ARG_OBJECT = "object"
const val ARG_OBJECT2 = "object2"
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NumberFragment : Fragment() {

    lateinit var binding: FragmentNumberBinding
    lateinit var sharedPref: SharedPref
    private var pos1: Int? = null
    lateinit var readerViewModel: ReaderViewModel
    lateinit var myPageDatabaseLatin: MyPageDatabaseLatin

    lateinit var pagelist: ArrayList<MyPage>

    var changeTxtColor = false
    var menuSetting: MenuItem? = null

    private var param1: String? = null
    private var param2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        pagelist = ArrayList()

        // Reads all pages at once on the calling thread; the cast requires the DAO's list to be an
        // ArrayList.
        myPageDatabaseLatin = MyPageDatabaseLatin.getDatabase(requireContext())



        pagelist = myPageDatabaseLatin.myPageDao().getStories() as ArrayList<MyPage>

        // Runs only when the position key is present; fragments made by newInstance lack it, so
        // their page stays empty.
        arguments?.takeIf { it.containsKey(ARG_OBJECT) }?.apply {
            // These saved values are applied first; LiveData observers registered in onCreateView
            // deliver the model's current values only once the view starts, so those values win.
            binding.txtAfor.textSize = sharedPref.size.toFloat()

            pos1 = getInt(ARG_OBJECT)

            val styleStr = sharedPref.style_str
            val typeface: Typeface = Typeface.createFromAsset(getContext()?.getAssets(), styleStr)
            binding.txtAfor.typeface = typeface
            val txtcolor = sharedPref.txt_color

            binding.txtAfor.setTextColor(txtcolor)



            val backtxtcolor = sharedPref.back_txt_color

            binding.consNumberFg.setBackgroundColor(backtxtcolor)
            // Shown one-based: index 0 displays as "1/" followed by Constant.pageCount.
            binding.txtNumber.text = "${pos1!! + 1}/${Constant.pageCount}"
            // The position must be less than pagelist's size, or this lookup throws an
            // IndexOutOfBoundsException.
            binding.txtAfor.text = pagelist[pos1!!].content + " "


        }



    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNumberBinding.inflate(layoutInflater, container, false)



        sharedPref = SharedPref.getInstance(requireContext())

        // Initialises the ads SDK each time a page view is created, then requests a banner for
        // this page's adView.
        MobileAds.initialize(requireContext()) {}
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)



        // Shared with the parent fragment so its settings reach every page
        val mainmodel: ReaderViewModel by viewModels({ requireParentFragment() })
        // Observers tied to viewLifecycleOwner stop when this page's view is destroyed, so pages
        // that the pager drops no longer react.
        mainmodel.getBackColorTxt().observe(viewLifecycleOwner) {

            // White means "use the saved background color"
            if (it == Color.WHITE) {
                val backcolorTxt = sharedPref.back_txt_color
                binding.consNumberFg.setBackgroundColor(backcolorTxt)

            } else {
                binding.consNumberFg.setBackgroundColor(it)

            }
        }





        mainmodel.getColorTxt().observe(viewLifecycleOwner) {

            // Black means "use the saved text color"
            if (it == Color.BLACK) {
                val colorTxt = sharedPref.txt_color
                binding.txtAfor.setTextColor(colorTxt)

            } else {
                binding.txtAfor.setTextColor(it)

            }
        }



        // Applied through setTextSize(float), which uses sp units; the observed value must be
        // non-null.
        mainmodel.getSize().observe(viewLifecycleOwner
        ) { binding.txtAfor.textSize = it!!.toFloat() }


        mainmodel.getStyleTxt().observe(viewLifecycleOwner
        ) {

            // The observed value is an asset file name; createFromAsset throws if no font with
            // that name exists.
            val typeface: Typeface = Typeface.createFromAsset(context?.assets, it)
            binding.txtAfor.typeface = typeface
        }

        return binding.root
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NumberFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
