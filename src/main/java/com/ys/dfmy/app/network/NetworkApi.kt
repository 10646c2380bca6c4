/*
 * Lazily builds one Retrofit ApiService with Gson conversion. The synchronized lazy makes
 * concurrent first callers share it, and appContext must already be set.
 */
package com.ys.dfmy.app.network

import com.ys.dfmy.R
import me.hgj.jetpackmvvm.base.appContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求的ApiService，后台地址取自设置 R.string.api_base_url
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Retrofit.Builder()
        .baseUrl(appContext.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
