package com.ys.dfmy.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseActivity
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.databinding.ActivityWelcomeBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Description app闪屏页
 */
class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so the splash
        // closes at once rather than opening MainActivity again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        mDatabind.click = ProxyClick()

        // After 300 ms the splash opens MainActivity without waiting for a tap, unless a tap or
        // back has finished it already. Finishing before the fade keeps the splash out of the back
        // stack.
        findViewById<ImageView>(R.id.welcome_image).postDelayed({
            if (isFinishing) return@postDelayed
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }, 300)

    }

    inner class ProxyClick {
        /** 点击打开app */
        fun toMain() {
            // Only the tap path clears the first-launch flag.
            CacheUtil.setFirst(false)
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
