/*
 * Setup extensions for shared widgets. Toolbars and refresh spinners take the theme color from
 * SettingUtil. The main ViewPager2 hosts HomeFragment at page 0 and MineFragment at page 1. Lists
 * get a layout manager, a DefineLoadMoreView footer and a back-to-top button, and quick adapters
 * get animation from a numeric mode. Several of these return their receiver so setup calls can
 * chain.
 */
package com.ys.dfmy.app.ext

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.AnimationType
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ys.dfmy.R
import com.ys.dfmy.app.util.SettingUtil
import com.ys.dfmy.app.weight.recyclerview.DefineLoadMoreView
import com.ys.dfmy.ui.fragment.home.HomeFragment
import com.ys.dfmy.ui.fragment.mine.MineFragment
import me.hgj.jetpackmvvm.base.appContext

fun Toolbar.init(titleStr: String = ""): Toolbar {
    setBackgroundColor(SettingUtil.getColor(appContext))
    title = titleStr
    return this
}

//标题栏带返回键
fun Toolbar.initClose(titleStr: String = "", backImg: Int = R.drawable.ic_back, onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    init(titleStr)
    setNavigationIcon(backImg)
    setNavigationOnClickListener { onBack.invoke(this) }
    return this
}

//主页的两页：画廊和我的
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    //是否可滑动
    isUserInputEnabled = false
    // With only two pages, a limit of 2 keeps both fragments retained, so switching pages does not
    // recreate them.
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = if (position == 0) HomeFragment() else MineFragment()

        override fun getItemCount() = 2
    }
    return this
}

fun <T : RecyclerView> T.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>): T {
    layoutManager = layoutManger
    // Tells RecyclerView that adapter changes won't change its own size, so it can skip a full
    // re-layout.
    setHasFixedSize(true)
    adapter = bindAdapter
    return this
}

//加载更多的底部视图
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(appContext)
    footerView.setmLoadMoreListener(loadmoreListener)
    addFooterView(footerView)
    // Added both as a footer and as the load-more view, so SwipeRecyclerView drives its loading,
    // finish and error states.
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

//滑动后显示回到顶部的按钮
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    floatbtn.hide()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false only at the top, so the button shows once any item
            // has scrolled off upward.
            if (recyclerView.canScrollVertically(-1)) floatbtn.show() else floatbtn.hide()
        }
    })
    floatbtn.setOnClickListener { scrollToPosition(0) }
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setColorSchemeColors(SettingUtil.getColor(appContext))
    setOnRefreshListener { onRefreshListener.invoke() }
}

//列表动画，mode为0时不使用动画，否则为动画类型的序号+1
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // Example: mode 2 enables animation with AnimationType.values()[1]. Mode 0 only disables it. A
    // mode below 0 or past the constant count throws an index error.
    animationEnable = mode != 0
    if (mode != 0) setAnimationWithDefault(AnimationType.values()[mode - 1])
}
