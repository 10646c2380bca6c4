/*
 * Loads painting type and style lists from SettingUtil and sends painting-creation calls to
 * apiService. Call paintingTypes or paintingStyleList before reading the property of the same
 * name, because both are lateinit and throw until assigned. Each create call wraps the request's
 * toString() text in an AesReq and passes the call, with its own LiveData, to request, so text and
 * image results arrive separately.
 */
package com.ys.dfmy.viewmodel.request

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.app.util.SettingUtil
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.PaintingCreateResponse
import com.ys.dfmy.data.model.bean.PaintingCreateUseImageReq
import com.ys.dfmy.data.model.bean.PaintingCreateUseTextReq
import com.ys.dfmy.data.model.bean.PaintingStyleInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestPaintingViewModel:BaseViewModel() {
    lateinit var paintingTypes: ArrayList<String>
    lateinit var paintingStyleList:ArrayList<PaintingStyleInfo>

    var paintingCreateUseTextResponse: MutableLiveData<ResultState<PaintingCreateResponse>> = MutableLiveData()
    var paintingCreateUseImageResponse: MutableLiveData<ResultState<PaintingCreateResponse>> = MutableLiveData()

    fun paintingTypes(activity: Activity) {
        paintingTypes = SettingUtil.getPaintingTypes(activity)
    }

    fun paintingStyleList(activity: Activity){
        paintingStyleList = SettingUtil.getPaintingStyle(activity)
    }
    fun paintingCreateUseText(req: PaintingCreateUseTextReq){
        // The body sent is whatever toString() returns, so changing PaintingCreateUseTextReq's
        // toString changes what the server receives.
        request({ apiService.paintingCreateUseText(AesReq(req.toString())) },paintingCreateUseTextResponse)
    }
    fun paintingCreateUseImage(req: PaintingCreateUseImageReq){
        request({ apiService.paintingCreateUseImage(AesReq(req.toString())) },paintingCreateUseImageResponse)
    }

}
