/*
 * LoadSir loading page, shown through the showLoading extension functions.
 */
package com.ys.dfmy.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ys.dfmy.R

class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading
}
