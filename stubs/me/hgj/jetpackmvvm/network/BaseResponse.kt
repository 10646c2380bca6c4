// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served here): what request reads from a server answer.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract val isSucces: Boolean
    abstract val errorCode: Int
    abstract val errorMsg: String
    abstract val data: T
}
