/*
 * Checks the launch path and the bottom bar of MainFragment. launcher() finds the one launcher
 * activity in the app's manifest, and startedFrom runs WelcomeActivity with that intent, either
 * taps its root or lets 300 ms of main-looper time pass, and returns the intent that the splash
 * started. The test builds MainActivity from that intent, then clicks the bar's items while
 * checking the pager's page and the text colours.
 */
package com.ys.dfmy

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ys.dfmy.app.App
import com.ys.dfmy.ui.activity.MainActivity
import com.ys.dfmy.ui.activity.WelcomeActivity
import com.ys.dfmy.ui.fragment.MainFragment
import com.ys.dfmy.ui.fragment.painting.PaintingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher splash opens MainActivity; the bottom bar switches gallery and mine; create opens painting. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = Backend()

    /**
     * Cast to App, so a different application class fails every test at construction.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * single() fails unless exactly one activity in this package answers MAIN with LAUNCHER; the
     * returned intent names that activity by class.
     */
    private fun launcher(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return Intent(main).setClassName(info.packageName, info.name)
    }

    private fun startedFrom(intent: Intent, tap: Boolean): Intent {
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        // A tap and the 300 ms of looper time must each finish the splash; idleFor moves the
        // looper's clock forward instead of sleeping.
        if (tap) splash.mDatabind.root.performClick() else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(splash.isFinishing)
        // The intent the splash started, which the test uses to build MainActivity in its place.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun splashOpensMainWhoseBottomBarSwitchesPages() {
        assertEquals(WelcomeActivity::class.java.name, launcher().component!!.className)
        assertEquals(MainActivity::class.java.name, startedFrom(launcher(), tap = true).component!!.className)
        val next = startedFrom(launcher(), tap = false)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor("main fragment") { main.shownFragment() is MainFragment }
        val root = main.shownFragment().requireView()
        val pager = root.findViewById<ViewPager2>(R.id.mainViewpager)!!
        // The gallery is item 0 and is shown first.
        assertEquals(0, pager.currentItem)

        root.findViewById<LinearLayout>(R.id.home_bottombar_mine_root)!!.performClick()
        // Mine is item 1; the selected item's text takes module_title and the other takes
        // colorBlack666.
        assertEquals(1, pager.currentItem)
        assertEquals(app.getColor(R.color.module_title), root.findViewById<TextView>(R.id.home_bottombar_mine_text)!!.currentTextColor)
        assertEquals(app.getColor(R.color.colorBlack666), root.findViewById<TextView>(R.id.home_bottombar_hualang_text)!!.currentTextColor)

        root.findViewById<LinearLayout>(R.id.home_bottombar_hualang_root)!!.performClick()
        assertEquals(0, pager.currentItem)
        assertEquals(app.getColor(R.color.module_title), root.findViewById<TextView>(R.id.home_bottombar_hualang_text)!!.currentTextColor)

        // Create opens PaintingFragment through navigation instead of switching the pager.
        root.findViewById<ImageView>(R.id.home_bottombar_create)!!.performClick()
        waitFor("painting page") { main.shownFragment() is PaintingFragment }
    }
}
