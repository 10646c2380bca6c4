/*
 * Loads gallery works through apiService.huaLangList, and every request wraps the string form of a
 * HuaLangInfoReq in an AesReq. getHuaLangList takes a request the caller has already built and
 * passes the ResultState straight to huaLangList. getNewHuaLangList pages through the works
 * instead. It keeps pageNo between calls and publishes each outcome as a ListDataUiState on
 * newHuaLangList. A refresh call resets the counter, and later non-refresh calls continue from
 * wherever the last success left it.
 */
package com.ys.dfmy.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ds.xzdr.app.network.stateCallback.ListDataUiState
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.data.model.bean.HuaLangInfoReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * @desc RequestHomeViewModel
 */
class RequestHomeViewModel : BaseViewModel() {

    /**
     * 画廊作品集合数据
     */
    var huaLangList: MutableLiveData<ResultState<ArrayList<HuaLangInfo>>> = MutableLiveData()

    /**
     * The caller chooses the page inside req, so this path neither reads nor changes pageNo.
     */
    fun getHuaLangList(req: HuaLangInfoReq) {
        request({ apiService.huaLangList(AesReq(req.toString())) }, huaLangList)
    }

    /**
     * The next page getNewHuaLangList requests, starting at 2. For example, a refresh fetches page
     * 2, success moves the counter to 3, and the next load-more fetches page 3.
     */
    var pageNo = 2

    /**
     * 画廊作品集合数据
     */
    var newHuaLangList: MutableLiveData<ListDataUiState<HuaLangInfo>> = MutableLiveData()

    /**
     * 获取画廊作品集合数据
     * @param isRefresh
     */
    fun getNewHuaLangList(isRefresh: Boolean) {
        // The reset runs before the request is built, so a refresh always asks for page 2.
        if (isRefresh){
            pageNo=2
        }
        // Every success advances pageNo, even an empty page, which ends the list; failure keeps
        // pageNo, so the same page is retried.
        request(
            { apiService.huaLangList(AesReq(HuaLangInfoReq(pageNo,"").toString())) },
            { listData ->
                pageNo++
                newHuaLangList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listData.isEmpty(),
                    hasMore = listData.isNotEmpty(),
                    isFirstEmpty = isRefresh && listData.isEmpty(),
                    listData = listData
                )
            },
            {
                // On failure the list is empty and isRefresh is carried, so the observer can tell
                // a failed refresh from a failed load-more.
                newHuaLangList.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
            }
        )
    }
}
