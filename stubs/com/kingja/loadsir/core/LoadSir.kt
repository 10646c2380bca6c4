// Stand-in for LoadSir (com.kingja.loadsir, not served here): registers a view for load-state pages.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor() {

    fun register(target: Any, onReloadListener: Callback.OnReloadListener): LoadService<Any> =
        LoadService(target as View, onReloadListener)

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
