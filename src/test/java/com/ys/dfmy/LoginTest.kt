/*
 * Runs MainActivity under Robolectric against the HTTP server that the Backend rule starts for
 * each test, and checks the register screen's login by phone code, then the server's registration
 * by user name. Each UI test reaches RegisterFragment through openRegister, clicks views on
 * whatever fragment the nav host shows, and reads results from the latest toast, the server's
 * codes map and the user that CacheUtil holds. Requests answer on other threads, so waitFor pumps
 * the main looper between steps until the expected state appears.
 */
package com.ys.dfmy

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.data.model.bean.CollectUrlResponse
import com.ys.dfmy.data.repository.request.HttpRequestCoroutine
import com.ys.dfmy.ui.activity.MainActivity
import com.ys.dfmy.ui.fragment.MainFragment
import com.ys.dfmy.ui.fragment.mine.MineFragment
import com.ys.dfmy.ui.fragment.register.RegisterFragment
import com.ys.dfmy.ui.fragment.web.WebFragment
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.network.AppException
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone-code login (its checks in order, the countdown) and registering by name and password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A new server on port 8686 for each test, so codes and users from one test are not kept for
     * the next.
     */
    @get:Rule
    val backend = Backend()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the activity is built inside the test body, after the rule has started the server.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val main get() = activity.get()
    private val phone = "13800138000"

    /**
     * Looks in the view of the fragment shown at the moment of the call, so after each navigation
     * it finds the new page's views; the !! fails the test if the id is absent.
     */
    private fun <T : View> find(id: Int): T = main.shownFragment().requireView().findViewById<T>(id)!!
    /**
     * MineFragment is a child of the shown MainFragment, so it is reached through
     * childFragmentManager; this gives null until that page has a view.
     */
    private fun mineView(id: Int) = main.shownFragment().childFragmentManager.fragments
        .firstOrNull { it is MineFragment }?.view?.findViewById<View>(id)
    private fun type(id: Int, s: String) = find<EditText>(id).setText(s)
    /**
     * Compares with the latest toast only, so each check must come right after the click that
     * should raise it.
     */
    private fun toast(res: Int) = assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast())

    /**
     * With no user cached, the bind-phone entry on the mine page is the way to RegisterFragment.
     */
    private fun openRegister() {
        waitFor("main") { main.shownFragment() is MainFragment }
        find<View>(R.id.home_bottombar_mine_root).performClick()
        waitFor("bind phone") { mineView(R.id.unser_bind_phone) != null }
        mineView(R.id.unser_bind_phone)!!.performClick()
        waitFor("register") { main.shownFragment() is RegisterFragment }
    }

    /**
     * Clicks a link, checks that the WebFragment's "collectUrl" argument ends with page, then
     * navigates up and waits for RegisterFragment so the next step starts there.
     */
    private fun link(id: Int, page: String) {
        find<View>(id).performClick()
        waitFor("web") { main.shownFragment() is WebFragment }
        val url = main.shownFragment().requireArguments().getParcelable<CollectUrlResponse>("collectUrl")!!.link
        assertTrue(url.endsWith(page))
        main.shownFragment().nav().navigateUp()
        waitFor("back") { main.shownFragment() is RegisterFragment }
    }

    @Test
    fun logsInByPhoneCodeFromMinePage() {
        openRegister()
        link(R.id.register_yhxy, "yhxy.html")
        link(R.id.register_yszc, "yszc.html")

        val send = find<TextView>(R.id.register_send_code)
        type(R.id.register_phone, phone)
        send.performClick()
        toast(R.string.register_check_ys)
        find<CheckBox>(R.id.register_checkbox).isChecked = true
        type(R.id.register_phone, "1380013800")
        send.performClick()
        toast(R.string.register_check_phone)
        // Both refused clicks were stopped before any request, since user/sendCode is the only
        // route that adds to codes.
        assertTrue(backend.server.codes.isEmpty())

        type(R.id.register_phone, phone)
        send.performClick()
        // Waits on the server's map rather than the label, because the request runs off the main
        // thread.
        waitFor("code sent") { phone in backend.server.codes }
        assertEquals("60秒后重发", send.text)
        assertFalse(send.isClickable)
        // Moves the main looper's clock one second; the label steps from 60 to 59, so the
        // countdown ticks on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59秒后重发", send.text)
        activity.pause().resume() // the countdown goes on while the screen is paused
        // One plus fifty-nine seconds is the full 60, after which the label is the send-code
        // string again and the button takes clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(app.getString(R.string.register_code_send), send.text)
        assertTrue(send.isClickable)

        // "0000" cannot match, since the server draws codes from 1000 up to 9999; loginSimple
        // refuses with code 1001, and no user is cached.
        type(R.id.register_code, "0000")
        find<View>(R.id.register_login).performClick()
        waitFor("code error toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.register_check_code_error) }
        assertNull(CacheUtil.getUser())

        // The code the server stored for this number; on this first login loginSimple makes user
        // "u13800138000".
        type(R.id.register_code, backend.server.codes[phone]!!)
        find<View>(R.id.register_login).performClick()
        activity.recreate() // turned while the login is under way
        // Recreating the activity mid-request must still end on MainFragment with the returned
        // number cached.
        waitFor("screen closed") { main.shownFragment() is MainFragment }
        assertEquals(phone, CacheUtil.getUser()!!.number)
        find<View>(R.id.home_bottombar_mine_root).performClick()
        waitFor("number on mine page") { (mineView(R.id.username) as TextView?)?.text == phone }
    }

    @Test
    fun loginChecksAgreementThenPhoneThenCode() {
        openRegister()
        val login = find<View>(R.id.register_login)
        type(R.id.register_phone, "1")
        type(R.id.register_code, "1")
        login.performClick()
        toast(R.string.register_check_ys)
        find<CheckBox>(R.id.register_checkbox).isChecked = true
        login.performClick()
        toast(R.string.register_check_phone)
        type(R.id.register_phone, phone)
        type(R.id.register_code, "123")
        login.performClick()
        toast(R.string.register_check_code)
    }

    @Test
    fun registersByNameThenRefusesATakenName() {
        // Calls the request layer directly, with no UI; a second register of "amy" hits the
        // server's taken-name refusal, code -1, which the caller gets as AppException.
        assertEquals("amy", runBlocking { HttpRequestCoroutine.register("amy", "pw") }.data.userid)
        val e = assertThrows(AppException::class.java) { runBlocking { HttpRequestCoroutine.register("amy", "pw") } }
        assertEquals(-1, e.errCode)
        assertEquals("用户名已经被注册！", e.errorMsg)
    }
}
