/*
 * Checks the pages opened from the mine page and WebActivity's back handling. mineLink builds
 * MainActivity, opens the mine tab, clicks a header entry, checks the toolbar title and runs the
 * caller's check on the shown fragment and its view, then presses the toolbar's navigation button
 * and waits for MainFragment again. The last test starts WebActivity alone and walks back through
 * a WebView history that the shadow fills in.
 */
package com.ys.dfmy

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ys.dfmy.ui.activity.MainActivity
import com.ys.dfmy.ui.activity.WebActivity
import com.ys.dfmy.ui.fragment.MainFragment
import com.ys.dfmy.ui.fragment.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine header opens the web page and the about page; WebActivity's back walks page history. */
@RunWith(RobolectricTestRunner::class)
class WebAboutTest {
    /**
     * The first child of the webcontent container is taken as the WebView; the cast fails the test
     * otherwise.
     */
    private fun web(v: View) = v.findViewById<ViewGroup>(R.id.webcontent)!!.getChildAt(0) as WebView

    /** Opens the mine header link [id], checks the page, then closes it with the toolbar's back button. */
    private fun mineLink(id: Int, title: String, check: (Fragment, View) -> Unit) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("main") { main.shownFragment() is MainFragment }
        val root = main.shownFragment().requireView()
        root.findViewById<View>(R.id.home_bottombar_mine_root)!!.performClick()
        // The mine page's views exist only once the pager has made its fragment, hence the wait
        // before the click.
        waitFor("mine header") { root.findViewById<View>(id) != null }
        root.findViewById<View>(id)!!.performClick()
        // Any fragment other than MainFragment counts as opened, so one helper serves both the web
        // page and the about page.
        waitFor("page") { main.shownFragment() !is MainFragment }
        val page = main.shownFragment().requireView()
        val bar = page.findViewById<Toolbar>(R.id.include_toolbar)!!
        assertEquals(title, bar.title)
        check(main.shownFragment(), page)
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        waitFor("back") { main.shownFragment() is MainFragment }
    }

    @Test
    fun agreementLinkOpensWebFragment() {
        val url = "https://www.app-host.example/web/yhxy.html"
        mineLink(R.id.mine_module_yhxy, "用户协议") { f, v ->
            val vm = (f as WebFragment).mViewModel
            // The view model keeps the title and link it was given, and the WebView loaded that
            // same link.
            assertEquals("用户协议" to url, vm.showTitle to vm.url)
            assertEquals(url, shadowOf(web(v)).lastLoadedUrl)
        }
    }

    @Test
    fun aboutShowsVersionName() = mineLink(R.id.mine_module_about_us, "关于") { _, v ->
        assertEquals("版本号：1.0.1", v.findViewById<TextView>(R.id.version_name)!!.text)
    }

    @Test
    fun webActivityBackWalksHistoryThenCloses() {
        // WebActivity reads its title and start address from these two extras.
        val extras = Intent().putExtra("webTitle", "T").putExtra("webUrl", "http://a.example/1")
        val a = Robolectric.buildActivity(WebActivity::class.java, extras).setup().get()
        assertEquals("T", a.findViewById<Toolbar>(R.id.toolbar)!!.title)
        val w = web(a.window.decorView)
        val s = shadowOf(w)
        assertEquals("http://a.example/1", s.lastLoadedUrl)
        // The page's history: the page itself, then a link followed in it.
        s.pushEntryToHistory("http://a.example/1")
        s.pushEntryToHistory("http://a.example/2")
        // The first back goes back one page in the WebView and keeps the activity; the second,
        // with no history left, finishes it.
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals("http://a.example/1", w.url)
        assertFalse(a.isFinishing)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
