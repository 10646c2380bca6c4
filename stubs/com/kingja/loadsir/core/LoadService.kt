// Stand-in for LoadSir (com.kingja.loadsir, not served here): puts a frame in the target's place in its parent;
// a load-state page covers the target there, and a tap on the page asks for a reload.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T>(private val target: View, private val onReloadListener: Callback.OnReloadListener) {

    private val loadLayout = FrameLayout(target.context)

    private var page: View? = null

    init {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        loadLayout.addView(target, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.addView(loadLayout, index, params)
    }

    fun showSuccess() {
        page?.let { loadLayout.removeView(it) }
        page = null
        target.visibility = View.VISIBLE
    }

    fun showCallback(callback: Class<out Callback>) {
        showSuccess()
        target.visibility = View.INVISIBLE
        page = LayoutInflater.from(target.context).inflate(callback.newInstance().onCreateView(), loadLayout, false).apply {
            setOnClickListener { onReloadListener.onReload(it) }
            loadLayout.addView(this)
        }
    }
}
