// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): the application context, set by the app.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application
