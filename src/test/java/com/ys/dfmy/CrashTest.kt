package com.ys.dfmy

import android.view.View
import com.ys.dfmy.ui.activity.ErrorActivity
import com.ys.dfmy.ui.activity.WebActivity
import com.ys.dfmy.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** An uncaught crash in an activity opens ErrorActivity, whose restart button starts WelcomeActivity. */
@RunWith(RobolectricTestRunner::class)
class CrashTest {
    @Test
    fun crashOpensErrorScreenWhoseRestartStartsWelcome() {
        val app = RuntimeEnvironment.getApplication()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val security = System.getSecurityManager()
        // The library ends the process after both steps; refuse that exit, not the app's work.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { throw SecurityException("exit") }
        })
        try {
            // An earlier test's App may hold the JVM-wide handler; let this App install its own.
            Thread.setDefaultUncaughtExceptionHandler(null)
            app.onCreate()
            // WebActivity without its extras throws in onCreate; Robolectric hands that to the test.
            val crash = runCatching { Robolectric.buildActivity(WebActivity::class.java).setup() }.exceptionOrNull()!!
            assertThrows(SecurityException::class.java) {
                Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            }
            val error = shadowOf(app).nextStartedActivity
            assertEquals(ErrorActivity::class.java.name, error.component!!.className)
            val a = Robolectric.buildActivity(ErrorActivity::class.java, error).setup().get()
            assertThrows(SecurityException::class.java) { a.findViewById<View>(R.id.errorRestart)!!.performClick() }
            assertEquals(WelcomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        } finally {
            System.setSecurityManager(security)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
