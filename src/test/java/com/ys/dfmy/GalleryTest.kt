/*
 * Checks the home gallery, the work detail and saving to the album through the real MainActivity
 * against the test backend. Works are stored by create straight through apiService; home, grid and
 * banner dig into the view tree for the home list and the banner's inner RecyclerView, and open
 * taps an item and returns the view of the detail that opens. Album is registered as the
 * MediaStore provider so a save writes into a file the test reads back. Between backend.after()
 * and backend.before(), requests are expected to fail.
 */
package com.ys.dfmy

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.data.model.bean.PaintingCreateUseTextReq
import com.ys.dfmy.ui.activity.MainActivity
import com.ys.dfmy.ui.adapter.NewHuaLangAdapter
import com.ys.dfmy.ui.fragment.MainFragment
import com.ys.dfmy.ui.fragment.home.HomeFragment
import com.ys.dfmy.ui.fragment.paintingDetail.PaintingDetailFragment
import com.ys.dfmy.viewmodel.request.RequestPaintingDetailViewModel
import com.zhpan.bannerview.BannerViewPager
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The gallery, a work's detail and saving it to the album. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @get:Rule
    val backend = Backend()

    /**
     * Stores works p1 to pn in that order under an empty number; the gallery then lists them
     * newest first, so pn leads.
     */
    private fun create(n: Int) = runBlocking {
        for (i in 1..n) apiService.paintingCreateUseText(AesReq(PaintingCreateUseTextReq("p$i", "t", number = "").toString()))
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { m -> waitFor("main") { m.shownFragment() is MainFragment } }

    /**
     * last picks the final HomeFragment with a view among the shown fragment's children and throws
     * if none has one yet.
     */
    private fun home(main: MainActivity) = main.shownFragment().childFragmentManager.fragments.last { it is HomeFragment && it.view != null }.requireView()

    private fun grid(root: View) = root.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!

    /**
     * The banner's pages sit in a RecyclerView two levels below banner_view; the casts fail if
     * that nesting differs.
     */
    private fun banner(root: View) = (root.findViewById<ViewGroup>(R.id.banner_view)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView

    /** Waits for the gallery, taps the view that [item] finds in it, and gives the detail that opens. */
    private fun open(main: MainActivity, item: (View) -> RecyclerView.ViewHolder?): View {
        // item is called again after the wait, so it has to look the holder up afresh each time.
        val root = home(main)
        waitFor("gallery") { item(root) != null }
        item(root)!!.itemView.performClick()
        waitFor("detail") { main.shownFragment() is PaintingDetailFragment }
        return main.shownFragment().requireView()
    }

    @Test
    fun galleryShowsPagesRefreshesLoadsMoreAndRetries() {
        // With 25 works, the first page of ten feeds the banner (p25 to p16) and the grid starts
        // at page 2 (p15 to p6).
        create(25)
        val root = home(main())
        val list = grid(root)
        val grid = (list.originAdapter as NewHuaLangAdapter).data
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        fun titles() = grid.map { it.title }
        waitFor("page 2") { grid.size == 10 }
        assertEquals((15 downTo 6).map { "p$it" }, titles())
        val banner = { root.findViewById<BannerViewPager<HuaLangInfo>>(R.id.banner_view)!!.data.map { it.title } }
        assertEquals((25 downTo 16).map { "p$it" }, banner())

        // Scrolling to the last item loads page 3, the remaining five; idling the main looper 100
        // ms per check lets the smooth scroll advance.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("page 3") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); grid.size == 15 }
        assertEquals((15 downTo 1).map { "p$it" }, titles())
        // The floating button brings the list back to the top.
        root.findViewById<FloatingActionButton>(R.id.floatbtn)!!.performClick()
        waitFor("top") { !list.canScrollVertically(-1) }

        // A refresh reloads the grid from page 2, dropping the five extra works.
        pull(swipe)
        waitFor("refresh") { grid.size == 10 }
        assertEquals("p15", grid[0].title)

        // With the backend failing, a pull shows an error view, the second child of the refresh
        // layout's parent, carrying the retry text.
        backend.after()
        pull(swipe)
        val error = { (swipe.parent as ViewGroup).getChildAt(1) as TextView? }
        waitFor("error page") { error()?.text == "加载失败，点击重试" }
        // The store is empty again here, as the counts show: 12 new works give the banner p12 to
        // p3 and leave only p2 and p1 for the grid.
        backend.before()
        create(12)
        error()!!.performClick()
        waitFor("retry") { grid.size == 2 }
        waitFor("banner's page 1") { banner() == (12 downTo 3).map { "p$it" } }
        // After the retry succeeds, the refresh layout is visible again.
        assertEquals(View.VISIBLE, swipe.visibility)
    }

    @Test
    fun gridAndBannerTapsOpenTheWorkWithItsPrompt() {
        create(12)
        val main = main()
        // Grid position 1 holds p2, the first grid work, so the list's adapter has one item ahead
        // of the data; banner position 0 is the newest, p12.
        for ((item, prompt) in listOf({ v: View -> grid(v).findViewHolderForAdapterPosition(1) } to "p2", { v: View -> banner(v).findViewHolderForAdapterPosition(0) } to "p12")) {
            val detail = open(main, item)
            waitFor(prompt) { detail.findViewById<TextView>(R.id.painting_detail_desc)!!.text == prompt }
            // The back image returns to MainFragment before the next case.
            detail.findViewById<View>(R.id.painting_detail_back)!!.performClick()
            waitFor("back") { main.shownFragment() is MainFragment }
        }
    }

    /** The album: records an insert's values and keeps the written image in a file. */
    class Album : ContentProvider() {
        /**
         * Temp file that openFile hands out for every URI, so the saved image bytes end up here.
         */
        val file: File = File.createTempFile("album", ".jpg")
        var values: ContentValues? = null
        var deleted: Uri? = null
        /**
         * Records the values and answers with id 1 under the given URI; the failure case expects
         * that same row deleted.
         */
        override fun insert(uri: Uri, v: ContentValues?) = ContentUris.withAppendedId(uri, 1).also { values = v }
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        /**
         * Remembers which row was deleted and reports one row removed.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 1.also { deleted = uri }
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun saveInsertsTheWorkAsJpegInTheAlbum() {
        // Registered under MediaStore.AUTHORITY so the app's MediaStore inserts and writes reach
        // Album.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        // With 11 works, banner position 0 is p11.
        create(11)
        val main = main()
        val detail = open(main) { banner(it).findViewHolderForAdapterPosition(0) }
        waitFor("detail") { detail.findViewById<TextView>(R.id.painting_detail_desc)!!.text == "p11" }
        ViewModelProvider(main.shownFragment())[RequestPaintingDetailViewModel::class.java].paintingDetail.value = ResultState.Success(arrayListOf())
        shadowOf(Looper.getMainLooper()).idle() // an empty detail list keeps what is shown
        detail.findViewById<View>(R.id.painting_detail_btnleft)!!.performClick()
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "保存成功，请在相册查看" }
        // Saving runs on another thread; waiting until no thread's stack holds saveBitmap ensures
        // the file is complete before it is read.
        waitFor("save thread ends") { Thread.getAllStackTraces().values.none { s -> s.any { it.methodName == "saveBitmap" } } }
        // The insert places the image under Pictures/ followed by the package name.
        assertEquals("Pictures/com.ys.dfmy", album.values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(listOf<Byte>(-1, -40), album.file.readBytes().take(2)) // JPEG's start
        assertEquals(512, ImageIO.read(album.file).width) // the work's size

        // With the backend failing, saving shows the failure toast and deletes the row it
        // inserted, id 1 under the external images URI.
        backend.after()
        detail.findViewById<View>(R.id.painting_detail_btnleft)!!.performClick()
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() == "保存失败，请重试~" }
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album.deleted)
        backend.before()
    }
}
