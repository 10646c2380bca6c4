/*
 * Holds five plain mutable fields, not observable, defaulting to false, zero or empty strings.
 */
package com.ys.dfmy.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
    var collect: Boolean = false
    var ariticleId: Int = 0
    var showTitle: String = ""
    var url: String = ""
    var collectType: Int = 0
}
