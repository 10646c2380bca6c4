/*
 * Wraps API calls in suspending functions that throw on failure. Registration calls the register
 * endpoint and, only if that succeeds, logs in with the same credentials and returns the login
 * response.
 */
package com.ys.dfmy.data.repository.request

import com.ds.xzdr.data.model.bean.ApiResponse
import com.ys.dfmy.app.network.apiService
import com.ys.dfmy.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.network.AppException

val HttpRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }

/**
 * 请求接口并且处理结果
 */
class HttpRequestManger {

    //注册
    @Throws(AppException::class)
    suspend fun register(username: String,password: String):ApiResponse<UserInfo>{
        val response = apiService.register(username,password,password)
        if (response.isSucces){
            return apiService.login(username,password)
        } else {
            // A failed registration becomes an AppException carrying the server's error code and
            // message.
            throw AppException(response.errorCode, response.errorMsg)
        }
    }

}
