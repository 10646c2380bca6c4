/*
 * Shows a web page inside the binding's webcontent layout. initView copies name and link from the
 * collectUrl argument into the view model before the toolbar title and the page load read them;
 * with no argument, the view model's current values are used. Closing the toolbar navigates up.
 */
package com.ys.dfmy.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.ys.dfmy.app.base.BaseFragment1
import com.ys.dfmy.app.ext.initClose
import com.ys.dfmy.data.model.bean.CollectUrlResponse
import com.ys.dfmy.databinding.FragmentWebBinding
import com.ys.dfmy.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 网页：参数collectUrl（CollectUrlResponse）给出标题和链接
 */
class WebFragment : BaseFragment1<WebViewModel, FragmentWebBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getParcelable<CollectUrlResponse>("collectUrl")?.let {
            mViewModel.showTitle = it.name
            mViewModel.url = it.link
        }
        mViewBind.includeToolbar.toolbar.initClose(mViewModel.showTitle) {
            nav().navigateUp()
        }
        // LayoutParams(-1, -1) means match_parent in both directions, so the page fills
        // webcontent.
        AgentWeb.with(mActivity)
            .setAgentWebParent(mViewBind.webcontent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(mViewModel.url)
    }
}
