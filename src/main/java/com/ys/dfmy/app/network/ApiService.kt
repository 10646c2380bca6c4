package com.ys.dfmy.app.network

import com.ds.xzdr.data.model.bean.ApiResponse
import com.ys.dfmy.data.model.bean.AesReq
import com.ys.dfmy.data.model.bean.HuaLangInfo
import com.ys.dfmy.data.model.bean.PaintingCreateResponse
import com.ys.dfmy.data.model.bean.PaintingDetailInfo
import com.ys.dfmy.data.model.bean.SendCodeResponse
import com.ys.dfmy.data.model.bean.UserInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 网络API，加密的请求体为AesReq
 */
interface ApiService {

    //画廊作品（number为空时为全部作品）
    @POST("hualang/list")
    suspend fun huaLangList(@Body req: AesReq): ApiResponse<ArrayList<HuaLangInfo>>

    //作品详情
    @POST("painting/detail")
    suspend fun paintingDetail(@Body req: AesReq): ApiResponse<ArrayList<PaintingDetailInfo>>

    //文转图
    @POST("painting/text")
    suspend fun paintingCreateUseText(@Body req: AesReq): ApiResponse<PaintingCreateResponse>

    //图转图
    @POST("painting/image")
    suspend fun paintingCreateUseImage(@Body req: AesReq): ApiResponse<PaintingCreateResponse>

    //发送验证码
    @POST("user/sendCode")
    suspend fun sendCode(@Body req: AesReq): ApiResponse<SendCodeResponse>

    //手机号验证码登录
    @POST("user/loginSimple")
    suspend fun loginSimple(@Body req: AesReq): ApiResponse<UserInfo>

    //注册
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repassword") rePassword: String
    ): ApiResponse<Any>

    //账号密码登录
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<UserInfo>
}
