/*
 * Runs the whole app under Robolectric and checks it through real views. Each test launches
 * MainActivity and clicks or navigates. go performs an action, drains the main looper and returns
 * whatever fragment the host now shows. Assertions read view text and colours, the preferences
 * file through SharedPref, and the ViewModel kept under the NavHostFragment.
 */
package com.norletix.bankir

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.bankir.utils.SharedPref
import com.norletix.bankir.adapter.ForBasicAdapter
import com.norletix.bankir.adapter.MoreAppsAdapter
import com.norletix.bankir.data.MyPageDatabaseLatin
import com.norletix.bankir.fragment.AllPageListFragment
import com.norletix.bankir.fragment.MoreAppFragment
import com.norletix.bankir.fragment.NumberFragment
import com.norletix.bankir.fragment.PageFragment
import com.norletix.bankir.utils.Constant
import com.norletix.bankir.utils.ReaderViewModel
import com.norletix.istakamalgaoshishi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, so each use asks for a wrapper afresh. Robolectric gives each test a new
     * application with empty preferences, so values never saved read as their defaults.
     */
    private val sharedPref get() = SharedPref.getInstance(RuntimeEnvironment.getApplication())
    private lateinit var activity: MainActivity

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fragment and navigation work posted to the main looper runs only when it is drained
        // here.
        ShadowLooper.idleMainLooper()
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun current() = host().childFragmentManager.primaryNavigationFragment!!

    private fun <T> go(action: () -> Unit): T {
        action()
        ShadowLooper.idleMainLooper()
        // T is erased, so this cast checks nothing; a wrong type shows up as ClassCastException
        // where the caller stores the result.
        @Suppress("UNCHECKED_CAST")
        return current() as T
    }

    private fun shownPage(page: PageFragment) =
        page.childFragmentManager.findFragmentByTag("f" + page.binding.viewPager.currentItem) as NumberFragment

    private fun rows(recyclerView: RecyclerView) = recyclerView.children.map { recyclerView.getChildViewHolder(it) }.toList()

    @Test
    fun pageListShowsEveryPageAndOpensTheReader() {
        sharedPref.set_page_index(3)
        launch()
        val list = current() as AllPageListFragment
        val pages = MyPageDatabaseLatin.getDatabase(activity).myPageDao().getStories()
        assertEquals("Sahifa 4", list.binding.lastpagetxt.text.toString())
        assertEquals(pages.size, list.binding.pagelistRv.adapter!!.itemCount)
        val shown = rows(list.binding.pagelistRv).map { (it as ForBasicAdapter.Vh).itemBasicRvBinding.txtBasic.text.toString() }
        // Only laid-out rows are children, so expected labels are built for just those; with eight
        // rows on screen it expects Sahifa 1 to Sahifa 8.
        assertEquals(pages.indices.take(shown.size).map { "Sahifa ${it + 1}" }, shown)

        val resumed: PageFragment = go { list.binding.continueBtn.performClick() }
        assertEquals(3, resumed.requireArguments().getInt("key1"))

        val again: AllPageListFragment = go { activity.onBackPressed() }
        val opened: PageFragment = go { again.binding.pagelistRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        assertEquals(pages[1].id, opened.requireArguments().getInt("key1"))
        // Both are 1 because DataTest shows ids count from 0 in list order, so this cannot tell
        // the id from the position.
        assertEquals(1, sharedPref.txt_page_index)
    }

    @Test
    fun readerOpensAtKey1AndReportsTheShownPage() {
        launch()
        // key1 2 is the third page: the label reads 3 over the page count, and the text is
        // pages[2]'s content plus one trailing space.
        val page: PageFragment = go { host().navController.navigate(R.id.pageFragment, bundleOf("key1" to 2)) }
        val shown = shownPage(page)
        val pages = MyPageDatabaseLatin.getDatabase(activity).myPageDao().getStories()
        assertEquals("3/${pages.size}", shown.binding.txtNumber.text.toString())
        assertEquals(pages[2].content + " ", shown.binding.txtAfor.text.toString())

        page.binding.viewPager.currentItem = 3
        ShadowLooper.idleMainLooper()
        // Moving the pager stores the new position in the ViewModel held by the NavHostFragment,
        // and leaving the reader writes it to the saved page index.
        assertEquals(3, ViewModelProvider(host())[ReaderViewModel::class.java].getLastPage().value)
        go<AllPageListFragment> { activity.onBackPressed() }
        assertEquals(3, sharedPref.txt_page_index)
    }

    @Test
    fun settingsReachTheShownPageAndAreSaved() {
        launch()
        val page: PageFragment = go { host().navController.navigate(R.id.pageFragment) }
        val text = shownPage(page).binding.txtAfor
        val background = shownPage(page).binding.consNumberFg
        // Sizes given in sp are held in pixels times scaledDensity. One press of Larger from the
        // default 18 gives 20, read back as 20 * density, and Smaller returns to 18.
        val density = activity.resources.displayMetrics.scaledDensity

        page.binding.btnLarger.performClick()
        assertEquals(20, sharedPref.size)
        assertEquals(20 * density, text.textSize)
        page.binding.btnSmaller.performClick()
        assertEquals(18 * density, text.textSize)

        val typeface = text.typeface
        page.binding.btnFont.performClick()
        assertEquals("BainsleyBold.ttf", sharedPref.style_str)
        // From the default DejaVuSerif.ttf one press saves BainsleyBold.ttf; assertNotSame only
        // proves that a different Typeface object was set.
        assertNotSame(typeface, text.typeface)

        page.binding.btnNight.performClick()
        // Night puts a black ColorDrawable on the page root and white text; Day restores the saved
        // colours, here the defaults white and black.
        assertEquals(Color.BLACK, (background.background as ColorDrawable).color)
        assertEquals(Color.WHITE, text.currentTextColor)
        page.binding.btnDay.performClick()
        assertEquals(sharedPref.back_txt_color, (background.background as ColorDrawable).color)
        assertEquals(sharedPref.txt_color, text.currentTextColor)
    }

    @Test
    fun moreBooksOpenTheStoreOrTellThereIsNoInternet() {
        launch()
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        assertEquals("Boshqa kitoblar", menu.getItem(0).title.toString())
        val more: MoreAppFragment = go { activity.onOptionsItemSelected(menu.getItem(0)) }
        val books = Constant.alMyBooklist
        assertEquals(books.size, more.moreAppBinding.moreAppRv.adapter!!.itemCount)
        val shown = rows(more.moreAppBinding.moreAppRv).map { (it as MoreAppsAdapter.Vh).itemMoreBinding.txtMore.text.toString() }
        assertEquals(books.take(shown.size).map { it.name }, shown)
        val card = more.moreAppBinding.moreAppRv.findViewHolderForAdapterPosition(0)!!.itemView
        val store = "details?id=com.norletix." + books[0].packagename

        card.performClick()
        assertEquals("market://$store", shadowOf(activity).nextStartedActivity.dataString)

        val web = Uri.parse("https://play.google.com/store/apps/$store")
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // The next click must therefore fall back to the https page, which the fake browser entry
        // resolves.
        shadowOf(activity.application).checkActivities(true)
        card.performClick()
        assertEquals(web, shadowOf(activity).nextStartedActivity.data)

        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        card.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Internet aloqasi yo'q", dialog.findViewById<TextView>(R.id.txt_dl).text.toString())
        dialog.findViewById<TextView>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)

        val toolbar = more.moreAppBinding.toolbar
        // The first ImageButton child is taken as the toolbar's navigation icon; clicking it
        // returns to the page list.
        go<AllPageListFragment> { toolbar.children.first { it is ImageButton }.performClick() }
    }
}
