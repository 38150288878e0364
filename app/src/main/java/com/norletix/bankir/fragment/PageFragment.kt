/*
 * Hosts the reader: a ViewPager2 whose FragmentStateAdapter creates one NumberFragment per page,
 * plus buttons that change font size, font face and day or night colours. Each change is saved to
 * SharedPref and then pushed to this fragment's own ReaderViewModel, which the pages observe. The
 * selected page is reported to a second ReaderViewModel owned by the parent fragment. The pager
 * opens at the "key1" argument, or at page 0.
 */
package com.norletix.bankir.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.bankir.utils.SharedPref
import com.norletix.bankir.utils.Constant
import com.norletix.bankir.utils.ReaderViewModel
import com.norletix.bankir.utils.SettingInterface
import com.norletix.istakamalgaoshishi.databinding.FragmentPageBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The reader: one NumberFragment a page in a ViewPager2, and the buttons of its settings.
 */
class PageFragment : Fragment(), SettingInterface {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentPageBinding
    lateinit var sharedPref: SharedPref

    // The pages take this one with viewModels({ requireParentFragment() }), so settings reach them all
    private val mainmodel: ReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPageBinding.inflate(layoutInflater, container, false)
        sharedPref = SharedPref.getInstance(requireContext())
        // Shared with AllPageListFragment through their common parent, which saves the last page
        val readerViewModel: ReaderViewModel by viewModels({ requireParentFragment() })

        // The page count comes from Constant.pageCount, and each page receives only its position
        // under ARG_OBJECT.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = Constant.pageCount

            override fun createFragment(position: Int): Fragment =
                NumberFragment().apply { arguments = bundleOf(ARG_OBJECT to position) }
        }
        // getInt returns 0 when "key1" is absent and ?: 0 covers a null bundle, so either way the
        // pager opens at the first page, without animation.
        binding.viewPager.setCurrentItem(arguments?.getInt("key1") ?: 0, false)
        // Every page selection records the new position in the parent-scoped model.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                readerViewModel.setLastPage(position)
            }
        })

        binding.btnSmaller.setOnClickListener { changeSize(-2) }
        binding.btnLarger.setOnClickListener { changeSize(2) }
        binding.btnFont.setOnClickListener {
            // Toggles between two font assets: DejaVuSerif.ttf becomes BainsleyBold.ttf, and any
            // other saved value, BainsleyBold.ttf included, becomes DejaVuSerif.ttf.
            val styleStr = if (sharedPref.style_str == "DejaVuSerif.ttf") "BainsleyBold.ttf" else "DejaVuSerif.ttf"
            sharedPref.set_style_str(styleStr)
            mainmodel.setStyleTxt(styleStr)
        }
        binding.btnNight.setOnClickListener { darkmode("night") }
        binding.btnDay.setOnClickListener { darkmode("day") }
        return binding.root
    }

    private fun changeSize(step: Int) {
        // Never below 10 and with no upper bound: at size 11 the smaller button gives 9, raised to
        // 10, and at 10 the size stays 10.
        val size = (sharedPref.size + step).coerceAtLeast(10)
        // Saved before it is posted, so pages created later read from SharedPref the same value
        // that the live pages receive.
        sharedPref.set_size(size)
        mainmodel.setSize(size)
    }

    // White on black at night; by day white and black, which the pages read as "the saved colours"
    override fun darkmode(mode: String) {
        val night = mode == "night"
        mainmodel.setBackColorTxt(if (night) Color.BLACK else Color.WHITE)
        mainmodel.setColorTxt(if (night) Color.WHITE else Color.BLACK)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
