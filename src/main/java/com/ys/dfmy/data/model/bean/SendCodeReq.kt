package com.ys.dfmy.data.model.bean

import com.ys.dfmy.app.util.AESUtil
import me.hgj.jetpackmvvm.ext.util.toJson

data class SendCodeReq(var number: String) {

    // Returns the AES-encrypted JSON form of this object
    override fun toString(): String {
        return AESUtil.encrypt(toJson())
    }
}
