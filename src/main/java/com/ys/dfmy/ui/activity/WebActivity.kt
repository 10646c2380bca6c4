/*
 * Shows a web page in an AgentWeb view, taking its title and address from the launching intent's
 * "webTitle" and "webUrl" extras. initView sets up the toolbar and colours, builds the AgentWeb
 * inside the webcontent container and loads the address. The resulting instance is kept so that
 * the back handler can step back through page history before closing the activity.
 */
package com.ys.dfmy.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.just.agentweb.AgentWeb
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseActivity
import com.ys.dfmy.app.ext.initClose
import com.ys.dfmy.app.util.SettingUtil
import com.ys.dfmy.app.util.StatusBarUtil
import com.ys.dfmy.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    private var title: String = ""
    private var url: String = ""
    private var mAgentWeb: AgentWeb? = null
    private var preWeb:AgentWeb.PreAgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            title = intent.getStringExtra("webTitle")!!
            url = intent.getStringExtra("webUrl")!!
        }
        // Both extras must be present, because a missing one throws. These reads run on every
        // creation, with or without saved state.
        title = intent.getStringExtra("webTitle")!!
        url = intent.getStringExtra("webUrl")!!
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's close action finishes the activity at once and skips page history.
        toolbar.initClose(title) {
            finish()
        }
        supportActionBar?.setBackgroundDrawable(ColorDrawable(SettingUtil.getColor(this)))
        StatusBarUtil.setColor(this, SettingUtil.getColor(this), 0)

        // AgentWeb fills the webcontent container and shows the default loading indicator.
        preWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.webcontent),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )//传入AgentWeb 的父控件，参数一：AgentWeb的父容器，参数二：父容器LayoutParams
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
        // go loads the address and returns the instance whose WebView the back callback checks.
        mAgentWeb = preWeb?.go(url)

        // Registered with this activity as lifecycle owner, the callback replaces default back
        // handling while it is enabled.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {//这里设置优先返回到上一个html进行监听，避免webView的上一页无法关闭
            // If mAgentWeb is null, the press is consumed and nothing happens.
            override fun handleOnBackPressed() {
                mAgentWeb?.let {
                    if (it.webCreator.webView.canGoBack()) {
                        it.webCreator.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        })

    }

}
