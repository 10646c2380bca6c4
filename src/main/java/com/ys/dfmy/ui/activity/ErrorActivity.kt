/*
 * Shows the crash screen that CustomActivityOnCrash opens after an uncaught exception and offers a
 * restart button. The toolbar and status bar take their colour from SettingUtil.getColor. The
 * crash configuration is read once from the launching intent in initView, and the button's click
 * handler uses it to restart the application.
 */
package com.ys.dfmy.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseActivity
import com.ys.dfmy.app.ext.init
import com.ys.dfmy.app.util.SettingUtil
import com.ys.dfmy.app.util.StatusBarUtil
import com.ys.dfmy.databinding.ActivityErrorBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.init("发生错误")
        supportActionBar?.setBackgroundDrawable(ColorDrawable(SettingUtil.getColor(this)))
        StatusBarUtil.setColor(this, SettingUtil.getColor(this), 0)

        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        val restart = findViewById<Button>(R.id.errorRestart)
        restart.clickNoRepeat {
            // If the intent carried no configuration, tapping restart does nothing.
            if (config != null) {
                CustomActivityOnCrash.restartApplication(this@ErrorActivity, config)
            }
        }
    }
}
