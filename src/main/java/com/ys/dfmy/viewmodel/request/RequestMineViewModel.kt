/*
 * Pages through the works that match a given number. Each page is a HuaLangInfoReq built from
 * pageNo and that number, wrapped in an AesReq. Every result or error is published as a
 * ListDataUiState on myWorksList. Refresh restarts at page 1, and the counter persists across
 * calls.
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

/**
 * @desc RequestMineViewModel
 */
class RequestMineViewModel : BaseViewModel() {

    /**
     * The next page to request, starting and resetting at 1.
     */
    var pageNo = 1
    var myWorksList: MutableLiveData<ListDataUiState<HuaLangInfo>> = MutableLiveData()

    /**
     * 我的作品的数据
     * @param isRefresh
     */
    fun getMyWorks(isRefresh: Boolean,number: String) {
        if (isRefresh) {
            pageNo = 1
        }
        // number is not stored, so each load-more call sends whatever number it is given together
        // with the saved pageNo.
        request(
            { apiService.huaLangList(AesReq(HuaLangInfoReq(pageNo, number).toString())) },
            { listData ->
                if (listData.isNotEmpty()) {
                    // Only a non-empty page advances the counter. For example, if page 3 comes
                    // back empty, pageNo stays 3 and the next load-more asks for page 3 again.
                    pageNo++
                }
                // An empty page ends the list; isFirstEmpty is always false here, as the mine page
                // shows its own empty-works header.
                myWorksList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = listData.isEmpty(),
                    hasMore = listData.isNotEmpty(),
                    isFirstEmpty = false,
                    listData = listData
                )
            },
            {
                // A failure leaves pageNo unchanged, so a retry requests the same page. The
                // published list is empty and carries errMessage.
                myWorksList.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
            }
        )
    }
}
