@file:JvmName("HttpRequestMangerKt")

package com.ys.dfmy.data.repository.request

import kotlin.LazyThreadSafetyMode

/**
 * One shared HttpRequestManger, created on first use under a lock.
 */
val HttpRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManger() }
