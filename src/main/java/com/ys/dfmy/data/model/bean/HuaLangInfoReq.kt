/*
 * Carries a page number and a number string in a class that is Parcelable, so it can be passed
 * between Android components and rebuilt by CREATOR.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.ys.dfmy.app.util.AESUtil
import me.hgj.jetpackmvvm.ext.util.toJson

class HuaLangInfoReq(
    var page: Int,
    var number: String
) : Parcelable {

    // Returns the AES-encrypted JSON form of this object
    override fun toString(): String {
        return AESUtil.encrypt(toJson())
    }

    /**
     * Writes page then number; createFromParcel must read them back in this same order, or the
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HuaLangInfoReq> {
        override fun createFromParcel(parcel: Parcel): HuaLangInfoReq {
            return HuaLangInfoReq(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HuaLangInfoReq?> {
            return arrayOfNulls(size)
        }
    }
}
