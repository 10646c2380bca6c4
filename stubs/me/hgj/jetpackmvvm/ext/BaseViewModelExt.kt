// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): runs a request in the view model's scope
// (Retrofit's suspend calls leave the main thread) and hands on its data or an AppException.
package me.hgj.jetpackmvvm.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        val result = try {
            val response = block()
            if (response.isSucces) Result.success(response.data)
            else Result.failure(AppException(response.errorCode, response.errorMsg))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(AppException(-1, e.message ?: e.toString()))
        }
        result.fold(success) { error(it as AppException) }
    }
}

fun <T> BaseViewModel.request(block: suspend () -> BaseResponse<T>, resultState: MutableLiveData<ResultState<T>>) =
    request(block, { resultState.value = ResultState.Success(it) }, { resultState.value = ResultState.Error(it) })

fun <T> Fragment.parseState(resultState: ResultState<T>, onSuccess: (T) -> Unit) {
    if (resultState is ResultState.Success) onSuccess(resultState.data)
}
