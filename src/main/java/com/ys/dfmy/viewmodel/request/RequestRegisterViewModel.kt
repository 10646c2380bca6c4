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
import com.ys.dfmy.ui.fragment.register.RegisterFragment
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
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
    fun loginSimple(loginReq: LoginReq,fragment: RegisterFragment){
        // Login posts nothing to userInfo. Success and failure are handled only by the two
        // callbacks here.
        request({ apiService.loginSimple(AesReq(loginReq.toString())) }, {
            //请求成功，保存用户信息到本地
            CacheUtil.setUser(it)
            // The user is cached before navigating back, so the previous screen can already read
            // it.
            fragment.nav().navigateUp()
        },{
            // Every login failure shows this same check-code error toast.
            Toast.makeText(appContext,R.string.register_check_code_error, Toast.LENGTH_SHORT).show()
        })
    }

}
