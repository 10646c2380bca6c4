package com.ys.dfmy.viewmodel.request

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ys.dfmy.R
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.app.util.CacheUtil
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.LoginReq
import com.ys.dfmy.data.model.bean.SendCodeReq
import com.ys.dfmy.data.model.bean.SendCodeResponse
import com.ys.dfmy.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestRegisterViewModel : BaseViewModel() {

    //请求发送验证码返回数据
    var codeData: MutableLiveData<ResultState<SendCodeResponse>> = MutableLiveData()
    
    //请求登陆返回数据
    var userInfo: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()

    //发送验证码
    fun sendCode(sendCodeReq: SendCodeReq) {
        request({ apiService.sendCode(AesReq(sendCodeReq.toString())) }, codeData)
    }
    //登陆
    fun loginSimple(loginReq: LoginReq){
        // Success posts the user to userInfo, which the screen observes; failure is handled here.
        request({ apiService.loginSimple(AesReq(loginReq.toString())) }, {
            //请求成功，保存用户信息到本地
            CacheUtil.setUser(it)
            // The user is cached before the screen navigates back, so the previous screen can
            // already read it.
            userInfo.value = ResultState.Success(it)
        },{
            // Every login failure shows this same check-code error toast.
            Toast.makeText(appContext,R.string.register_check_code_error, Toast.LENGTH_SHORT).show()
        })
    }

}
