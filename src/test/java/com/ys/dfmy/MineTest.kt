/*
 * Checks the mine page first with no user cached and then with one, against the server the Backend
 * rule starts. mine() builds a new MainActivity on each call and switches to the mine tab, so a
 * user cached in between shows on the next call; tap() clicks a view on that page and waits until
 * the nav host shows a fragment of the given class. The test fills the works list by creating
 * paintings straight through apiService, then loads it with pull and pages it by scrolling, while
 * waitFor pumps the main looper as requests run.
 */
package com.ys.dfmy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.app.weight.recyclerview.DefineLoadMoreView
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.CollectUrlResponse
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.data.model.bean.PaintingCreateUseTextReq
import com.ys.dfmy.data.model.bean.UserInfo
import com.ys.dfmy.ui.activity.MainActivity
import com.ys.dfmy.ui.adapter.NewHuaLangAdapter
import com.ys.dfmy.ui.fragment.MainFragment
import com.ys.dfmy.ui.fragment.about.AboutFragment
import com.ys.dfmy.ui.fragment.mine.MineFragment
import com.ys.dfmy.ui.fragment.paintingDetail.PaintingDetailFragment
import com.ys.dfmy.ui.fragment.register.RegisterFragment
import com.ys.dfmy.ui.fragment.web.WebFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The mine page, logged out and with a cached user, and its links. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val backend = Backend()

    /**
     * Set by each mine() call; tap and the assertions read the activity from the latest call.
     */
    private lateinit var main: MainActivity

    /** Opens the mine page through the bottom bar; gives its view. */
    private fun mine(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("main") { main.shownFragment() is MainFragment }
        main.findViewById<View>(R.id.home_bottombar_mine_root)!!.performClick()
        // single fails the test unless exactly one MineFragment is among the main fragment's
        // children.
        return main.shownFragment().childFragmentManager.fragments.single { it is MineFragment }.requireView()
    }

    private fun tap(id: Int, opens: Class<*>) {
        // Goes through mine(), so each tap starts from a freshly built activity on the mine page.
        mine().findViewById<View>(id)!!.performClick()
        waitFor(opens.simpleName) { opens.isInstance(main.shownFragment()) }
    }

    @Test
    fun mineShowsTheUsersWorksAndItsLinksOpenPages() {
        var list = mine().findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.unser_bind_phone)!!.visibility)
        // Logged out, the list has two headers, one of them the empty-works header.
        assertEquals(2, list.headerCount) // with the empty-works one
        tap(R.id.unser_bind_phone, RegisterFragment::class.java)

        // The page shows this user's name as "1", and the works below are listed for number "1".
        CacheUtil.setUser(UserInfo("u", "1", 0))
        val root = mine()
        list = root.findViewById(R.id.recyclerView)!!
        waitFor("no works") { list.headerCount == 2 }
        runBlocking {
            // Thirteen works, all for number "1" except p5 for "2", so this user has twelve.
            // Newest first, ten to a page, page 1 holds p13 to p6, then p4 and p3; page 2 holds p2
            // and p1.
            for (i in 1..13) apiService.paintingCreateUseText(AesReq(PaintingCreateUseTextReq("p$i", "t", number = if (i == 5) "2" else "1").toString()))
        }
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
        // Runs the refresh listener directly, so page 1 is requested.
        pull(swipe)
        val works = (list.originAdapter as NewHuaLangAdapter).data
        waitFor("page 1") { works.size == 10 }
        // Once works arrive, the header count falls from 2 to 1.
        assertEquals(1, list.headerCount) // the first works drop the empty-works header
        assertEquals("1", root.findViewById<TextView>(R.id.username)!!.text)
        assertEquals(View.GONE, root.findViewById<View>(R.id.unser_bind_phone)!!.visibility)
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // Each poll advances the looper 100 ms so the smooth scroll moves on; reaching the end
        // asks for page 2, which adds two works for a total of 12.
        waitFor("page 2") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); works.size == 12 }
        assertEquals((1..13).filter { it != 5 }.reversed().map { "p$it" }, works.map { it.title })
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // The footer text is the second child of the DefineLoadMoreView in the list's children;
        // the view is attached only while it is near the screen.
        val footer = { ((0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it is DefineLoadMoreView } as ViewGroup?)?.getChildAt(1) as TextView? }
        // Page 3 comes back empty, since the server answers a page past the end with an empty
        // list, so the footer shows its no-more-data text.
        waitFor("end of works") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); footer()?.text == "暂时没有数据" }
        pull(swipe)
        // A refresh loads page 1 alone, so the list drops back from 12 works to 10.
        waitFor("refresh") { works.size == 10 }
        list.scrollToPosition(1)
        waitFor("first work") { list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the first work after the one header, the newest, p13.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("detail") { main.shownFragment() is PaintingDetailFragment }
        assertEquals("p13", main.shownFragment().requireArguments().getParcelable<HuaLangInfo>("huaLangInfo")!!.title)

        tap(R.id.mine_module_about_us, AboutFragment::class.java)
        for ((id, name, page) in listOf(Triple(R.id.mine_module_questions, R.string.mine_module_questions, "question"),
                Triple(R.id.mine_module_yhxy, R.string.mine_module_yhxy, "yhxy"), Triple(R.id.mine_module_ysxy, R.string.mine_module_ysxy, "yszc"))) {
            // Each pass builds a fresh activity through tap, then checks the page's name and the
            // last path segment of its link.
            tap(id, WebFragment::class.java)
            val url = main.shownFragment().requireArguments().getParcelable<CollectUrlResponse>("collectUrl")!!
            assertEquals(main.getString(name) to "$page.html", url.name to url.link.substringAfterLast('/'))
        }
    }
}
