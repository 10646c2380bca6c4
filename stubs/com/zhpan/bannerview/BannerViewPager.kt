// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here): a ViewPager2 that pages through its data
// and reports page clicks. No auto-play and no indicator, so the lifecycle and the indicator margin are unused.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }

    private lateinit var adapter: BaseBannerAdapter<T>

    val data: List<T>
        get() = adapter.data

    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> = this

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply { this.adapter = adapter }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> = this

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> =
        apply { adapter.pageClickListener = listener }

    fun create() {
        viewPager.adapter = adapter
    }

    fun refreshData(list: List<T>) {
        adapter.data = list
        adapter.notifyDataSetChanged()
    }
}
