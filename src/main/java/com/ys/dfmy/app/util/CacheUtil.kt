/*
 * Keeps the logged-in user as JSON and a first-launch flag in the "app" preferences. Login state
 * is found by parsing the stored user on every check.
 */
package com.ys.dfmy.app.util

import android.content.Context
import com.google.gson.Gson
import com.ys.dfmy.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * 本地缓存：登录的用户和是否首次打开
 */
object CacheUtil {

    private val sp
        get() = appContext.getSharedPreferences("app", Context.MODE_PRIVATE)

    //获取保存的账户信息，未登录时为null
    fun getUser(): UserInfo? = sp.getString("user", null)?.let { Gson().fromJson(it, UserInfo::class.java) }

    //设置账户信息，null为退出登录
    fun setUser(userResponse: UserInfo?) {
        // A null JSON value removes the key, so isLogin then returns false.
        sp.edit().putString("user", userResponse?.toJson()).apply()
    }

    fun isLogin(): Boolean = getUser() != null

    fun setFirst(first: Boolean) {
        sp.edit().putBoolean("first", first).apply()
    }
}
