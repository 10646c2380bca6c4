/*
 * Declares a state class that inherits from BaseViewModel without extending it.
 */
package com.ys.dfmy.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RegisterViewModel : BaseViewModel() {
}
