/*
 * Encrypts a string's UTF-8 bytes with a fixed AES key and PKCS5 padding and returns Base64 text.
 * Each call creates its own Cipher, so callers share no cipher state.
 */
package com.ys.dfmy.app.util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 请求体加密：AES/ECB/PKCS5Padding，结果为Base64
 */
object AESUtil {
    //与后台约定的密钥（16字节）
    const val KEY = "ysdfmyaipainting"
    const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray()))
    }
}
