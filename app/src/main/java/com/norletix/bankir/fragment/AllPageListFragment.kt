/*
 * Shows every page from the mybookln.db database in a list, along with a banner ad, a label for
 * the last-read page and a button to resume reading. onCreateView loads all rows synchronously,
 * stores their count in Constant.pageCount and hands them to ForBasicAdapter, whose per-row
 * callback makes each card navigate to pageFragment. The last-read index lives in SharedPref. An
 * observer on the parent fragment's ReaderViewModel writes into it, and tapping a card writes that
 * card's position.
 */
package com.norletix.bankir.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.bankir.utils.SharedPref
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.norletix.bankir.adapter.ForBasicAdapter
import com.norletix.bankir.data.MyPage
import com.norletix.bankir.data.MyPageDatabaseLatin
import com.norletix.bankir.utils.Constant
import com.norletix.bankir.utils.ReaderViewModel
import com.norletix.istakamalgaoshishi.R
import com.norletix.istakamalgaoshishi.databinding.FragmentAllPageListBinding
import com.norletix.istakamalgaoshishi.databinding.ItemBasicRvBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AllPageListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AllPageListFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentAllPageListBinding
    lateinit var pagelist:ArrayList<MyPage>
    lateinit var myPageDatabaseLatin: MyPageDatabaseLatin
    lateinit var forBasicAdapter: ForBasicAdapter
    lateinit var sharedPref: SharedPref
    lateinit var readerViewModel: ReaderViewModel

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
    ): View? {
        // Inflate the layout for this fragment
        binding=FragmentAllPageListBinding.inflate(layoutInflater,container,false)
        // Shared with the parent fragment so its page changes reach this list
        val readerViewModel: ReaderViewModel by viewModels({ requireParentFragment() })
        sharedPref = SharedPref.getInstance(requireContext())
        pagelist=ArrayList<MyPage>()
        myPageDatabaseLatin = MyPageDatabaseLatin.getDatabase(binding.root.context)
        MobileAds.initialize(requireContext()){}
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        // The cast throws if the arguments have no "lang" entry, so callers must always supply it.
        val lang = arguments?.getString("lang") as String

        // The cast succeeds only if the returned list is an ArrayList. An empty table gives a page
        // count of 0.
        pagelist=myPageDatabaseLatin.myPageDao().getStories() as ArrayList<MyPage>
        Constant.pageCount = pagelist.size

        // While the view is alive, each value the view model emits overwrites the saved index.
        readerViewModel.getLastPage().observe(viewLifecycleOwner){
            sharedPref.set_page_index(it)
        }

        // The stored index is zero-based, and the label adds one, so an index of 0 is shown as
        // page 1.
        var index=sharedPref.getTxt_page_index()
        binding.lastpagetxt.setText("Sahifa"+" "+(index+1))

        binding.continueBtn.setOnClickListener {
            // Captures the index read when the view was created, so changes saved afterwards are
            // not reflected until the view is rebuilt.
            val bundle=bundleOf("key1" to index )
            findNavController().navigate(R.id.pageFragment,bundle)
        }


        forBasicAdapter= ForBasicAdapter(pagelist,object:
            ForBasicAdapter.StoryInterface {
            override fun storyMethod(
                itemBasicRvBinding: ItemBasicRvBinding,
                position: Int,
                story: MyPage
            ) {
                itemBasicRvBinding.cardBasic.setOnClickListener(View.OnClickListener {
                    // Sends the story's database id under key1, while the continue button sends a
                    // saved list position under the same key.
                    val bundle=bundleOf("key1" to story.id,"lang" to lang,"from" to "basic" )
                    findNavController().navigate(R.id.pageFragment,bundle)
                    // The position is kept both in the companion field, which every instance
                    // shares, and in SharedPref, which outlives the process.
                    currenItemPosition = position
                    sharedPref.set_page_index(currenItemPosition)

                })

            }


        })
        binding.pagelistRv.adapter=forBasicAdapter

        return binding.root
    }

    companion object {
        /**
         * The position of the last tapped row, held for the life of the process. It starts at 0
         * after each restart.
         */
        var currenItemPosition = 0

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AllPageListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllPageListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
