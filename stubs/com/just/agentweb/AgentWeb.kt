// Stand-in for AgentWeb (com.just.agentweb, not served here): puts a plain WebView into the given parent and
// loads the URL. No progress indicator.
package com.just.agentweb

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * with gives a builder whose parent and params must be set before createAgentWeb, or the lateinit
 * fields throw; go then loads the URL into that WebView.
 */
class AgentWeb private constructor(val webCreator: WebCreator) {

    class WebCreator(val webView: WebView)

    class AgentBuilder(private val activity: Activity) {
        private lateinit var parent: ViewGroup
        private lateinit var params: ViewGroup.LayoutParams

        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams): AgentBuilder = apply {
            this.parent = parent
            this.params = params
        }

        fun useDefaultIndicator(): AgentBuilder = this

        fun createAgentWeb(): PreAgentWeb {
            val webView = WebView(activity)
            webView.webViewClient = WebViewClient()
            parent.addView(webView, params)
            return PreAgentWeb(AgentWeb(WebCreator(webView)))
        }
    }

    class PreAgentWeb(private val agentWeb: AgentWeb) {
        fun ready(): PreAgentWeb = this

        fun go(url: String): AgentWeb = agentWeb.apply { webCreator.webView.loadUrl(url) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)
    }
}
