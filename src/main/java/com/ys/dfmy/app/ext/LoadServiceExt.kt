/*
 * Connects LoadSir status pages with paged lists. A view is registered so that loading, empty or
 * error layouts can replace it, with a retry callback. loadListData maps a ListDataUiState onto
 * the adapter, the footer and the status page.
 */
package com.ys.dfmy.app.ext

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ds.xzdr.app.network.stateCallback.ListDataUiState
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ys.dfmy.app.weight.loadCallBack.EmptyCallback
import com.ys.dfmy.app.weight.loadCallBack.ErrorCallback
import com.ys.dfmy.app.weight.loadCallBack.LoadingCallback

//在view的位置放上加载状态页，点击状态页时重试
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadsir = LoadSir.getDefault().register(this) { callback.invoke() }
    // Starts on the real content, whatever default page the global LoadSir setup would show.
    loadsir.showSuccess()
    return loadsir
}

/**
 * Required, because without it this function and the extension would both compile to static
 * loadServiceInit(View, Function0).
 */
@JvmName("loadServiceInitOf")
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)

@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

/**
 * 列表数据：刷新时替换，加载更多时追加；失败时刷新显示错误页，加载更多显示底部错误
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        when {
            // Checked before isRefresh, so an empty first page keeps the adapter's old items under
            // the empty page.
            data.isFirstEmpty -> loadService.showCallback(EmptyCallback::class.java)
            data.isRefresh -> {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
            else -> {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else if (data.isRefresh) {
        loadService.showCallback(ErrorCallback::class.java)
    } else {
        // A load-more failure keeps the current items and shows errMessage in the footer, always
        // with code 0.
        recyclerView.loadMoreError(0, data.errMessage)
    }
}
