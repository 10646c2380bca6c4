package com.ys.dfmy.data.model.bean

import com.ys.dfmy.app.util.AESUtil
import me.hgj.jetpackmvvm.ext.util.toJson

data class PaintingDetailReq(
    var number: String,
    var title: String,
    var updateTime: String,
    var id: Int
) {

    // Returns the AES-encrypted JSON form of this object
    override fun toString(): String {
        return AESUtil.encrypt(toJson())
    }
}
