package com.ys.dfmy

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, while background work (HTTP, Glide) goes on. */
fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The fragment that the activity's nav host shows. */
fun FragmentActivity.shownFragment(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.main_navation) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

// Robolectric never draws, so the spinner's animation that ends a pull never calls the listener: call it.
fun pull(swipe: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

/** The backend stand-in on this machine, at the address the app's setting names, for one test. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    public override fun before() {
        server = BackendServer(8686).apply { start() }
    }

    public override fun after() = server.stop()
}
