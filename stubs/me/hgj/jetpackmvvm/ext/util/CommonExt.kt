// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): an object as JSON.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
