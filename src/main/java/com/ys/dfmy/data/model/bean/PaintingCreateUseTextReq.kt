/*
 * Text-to-image request with preset defaults for hnIndex, sampler, size, scale and steps. toString
 * returns the AESUtil ciphertext of its JSON, so logs and string templates show no field values.
 */
package com.ys.dfmy.data.model.bean

import com.ys.dfmy.app.util.AESUtil
import me.hgj.jetpackmvvm.ext.util.toJson

data class PaintingCreateUseTextReq(
    var prompt: String,
    var type: String,
    var hnIndex: String = "无",
    var samplerName: String = "k_euler_a",
    var width: Int = 512,
    var height: Int = 512,
    var cfgScale: Float = 7.5f,
    var ddimSteps: Float = 10f,
    var number: String
) {

    // Returns the AES-encrypted JSON form of this object
    override fun toString(): String {
        return AESUtil.encrypt(toJson())
    }
}
