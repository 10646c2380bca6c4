/*
 * Server reply wrapper for BaseResponse: isSucces is true solely when errorCode equals 0, ignoring
 * errorMsg.
 */
package com.ds.xzdr.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回数据的基类：errorCode为0时成功
 */
data class ApiResponse<T>(override val errorCode: Int, override val errorMsg: String, override val data: T) : BaseResponse<T>() {

    override val isSucces: Boolean
        get() = errorCode == 0
}
