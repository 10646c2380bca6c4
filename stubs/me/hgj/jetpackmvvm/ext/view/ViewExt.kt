// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): a click listener that drops repeated taps.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

private var lastClickTime = 0L

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
