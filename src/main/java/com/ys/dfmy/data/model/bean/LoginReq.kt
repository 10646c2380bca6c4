/*
 * Holds a number and a code in a Parcelable data class, so it can be put in a Bundle or Intent and
 * rebuilt by CREATOR.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.ys.dfmy.app.util.AESUtil
import me.hgj.jetpackmvvm.ext.util.toJson

data class LoginReq(
    var number: String,
    var code: String
) : Parcelable {

    // Returns the AES-encrypted JSON form of this object
    override fun toString(): String {
        return AESUtil.encrypt(toJson())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginReq> {
        override fun createFromParcel(parcel: Parcel): LoginReq {
            // Reads number before code, mirroring writeToParcel; each !! throws if a null string
            // comes back, which the non-null fields written above do not produce.
            return LoginReq(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginReq?> {
            return arrayOfNulls(size)
        }
    }
}
