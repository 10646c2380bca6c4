// Stand-in for LoadSir (com.kingja.loadsir, not served here): a load-state page, given by its layout.
package com.kingja.loadsir.callback

import android.view.View

abstract class Callback {

    abstract fun onCreateView(): Int

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
