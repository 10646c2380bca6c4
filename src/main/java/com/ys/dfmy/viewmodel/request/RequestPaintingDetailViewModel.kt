/*
 * Fetches painting details. It turns the PaintingDetailReq into a string, wraps it in an AesReq
 * for apiService.paintingDetail, and delivers the outcome as a ResultState on paintingDetail.
 */
package com.ys.dfmy.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.PaintingDetailInfo
import com.ys.dfmy.data.model.bean.PaintingDetailReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * @desc RequestPaintingDetailViewModel
 */
class RequestPaintingDetailViewModel : BaseViewModel() {

    /**
     * 作品详情数据
     */
    var paintingDetail: MutableLiveData<ResultState<ArrayList<PaintingDetailInfo>>> = MutableLiveData()

    /**
     * No paging state is kept, so each call is independent and its result replaces the previous
     * value.
     */
    fun paintingDetail(req: PaintingDetailReq) {
        request({ apiService.paintingDetail(AesReq(req.toString())) }, paintingDetail)
    }

}
