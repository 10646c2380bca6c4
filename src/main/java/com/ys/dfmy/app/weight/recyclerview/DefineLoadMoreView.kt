/*
 * Footer view that SwipeRecyclerView drives through its LoadMoreView callbacks. It stays gone
 * until first used, shows a spinner with text while loading and text alone otherwise, and a tap
 * starts another load when idle. The listener comes from whichever of setmLoadMoreListener or
 * onWaitToLoadMore ran last.
 */
package com.ys.dfmy.app.weight.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 列表底部的加载更多视图：加载中、没有更多、加载失败（点击重试）
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val tipView = TextView(context)
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        gravity = Gravity.CENTER
        // 48 dp tall, which at density 2.0 is 96 px.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (48 * resources.displayMetrics.density).toInt())
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tipView)
        // Gone until a state callback runs, so an unused footer takes no space.
        visibility = View.GONE
        setOnClickListener(this)
    }

    fun setmLoadMoreListener(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
    }

    override fun onLoading() {
        show(true, "正在努力加载，请稍后")
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) {
            // INVISIBLE rather than GONE keeps the footer's space while more pages remain.
            visibility = View.INVISIBLE
        } else {
            show(false, if (dataEmpty) "暂时没有数据" else "没有更多数据啦")
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
        show(false, "点我加载更多")
    }

    override fun onLoadError(errorCode: Int, errorMessage: String) {
        show(false, errorMessage)
    }

    //点击时重新加载
    override fun onClick(v: View) {
        // A visible spinner means a load is running, so repeat taps are ignored. With no listener,
        // a tap does nothing.
        if (progressBar.visibility != View.VISIBLE) mLoadMoreListener?.let {
            onLoading()
            it.onLoadMore()
        }
    }

    private fun show(loading: Boolean, tip: String) {
        visibility = View.VISIBLE
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        tipView.text = tip
    }
}
