/*
 * Application class that publishes itself as the library's appContext, then installs a crash
 * handler that shows ErrorActivity and restarts at WelcomeActivity.
 */
package com.ys.dfmy.app

import android.app.Application
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.ys.dfmy.ui.activity.ErrorActivity
import com.ys.dfmy.ui.activity.WelcomeActivity
import me.hgj.jetpackmvvm.base.appContext

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first, because apiService, CacheUtil and SettingUtil read appContext whenever
        // they run.
        appContext = this
        //防止项目崩溃，崩溃后打开错误界面
        CaocConfig.Builder.create()
            .enabled(true)
            .restartActivity(WelcomeActivity::class.java) //重新启动后的页面
            .errorActivity(ErrorActivity::class.java) //发生错误跳转的activity
            .apply()
        CustomActivityOnCrash.install(this)
    }
}
