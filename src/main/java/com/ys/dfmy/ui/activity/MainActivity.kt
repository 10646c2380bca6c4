/*
 * Binds BaseActivity to BaseViewModel and ActivityMainBinding; its initView override is empty, so
 * it adds no setup of its own.
 */
package com.ys.dfmy.ui.activity

import android.os.Bundle
import com.ys.dfmy.app.base.BaseActivity
import com.ys.dfmy.databinding.ActivityMainBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 主页：导航的宿主，从MainFragment开始
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {}
}
