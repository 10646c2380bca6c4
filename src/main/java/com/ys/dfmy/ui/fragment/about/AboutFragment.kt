/*
 * Shows the about screen: a toolbar whose close action navigates back up, and the app's version
 * name, read from the package manager and formatted into a string resource. The lazy-load and
 * observer hooks are empty because the screen requests no data.
 */
package com.ys.dfmy.ui.fragment.about

import android.content.pm.PackageManager
import android.os.Bundle
import com.ys.dfmy.R
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.ext.initClose
import com.ys.dfmy.databinding.FragmentAboutBinding
import com.ys.dfmy.viewmodel.state.AboutViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 *
 * @Description:    关于
 */
class AboutFragment : BaseFragment1<AboutViewModel,FragmentAboutBinding>(){

    override fun lazyLoadData() {

    }
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.includeToolbar.toolbar.apply {
            initClose(resources.getString(R.string.about_title)){
                nav().navigateUp()
            }
            setBackgroundColor(resources.getColor(R.color.home_bg))
        }
        // The package name is hard-coded, so this reads the info for that package, not for
        // whatever package the build happens to use; getPackageInfo throws NameNotFoundException
        // if no such package is installed.
        val packInfo = mActivity.packageManager.getPackageInfo("com.ys.dfmy", PackageManager.GET_ACTIVITIES)
        val versionName = packInfo.versionName
        // The version name fills the placeholder in the about_version_name format string.
        mViewBind.versionName.text=resources.getString(R.string.about_version_name,versionName)
    }

}
