/*
 * LoadSir empty page, shown by loadListData when the first page is empty.
 */
package com.ys.dfmy.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ys.dfmy.R

class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}
