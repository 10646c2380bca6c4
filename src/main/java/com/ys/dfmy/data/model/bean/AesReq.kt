package com.ys.dfmy.data.model.bean

//加密后的请求体
data class AesReq(var data: String)
