/*
 * Holds a user's account id, phone number and membership flag, and lets Android pass it between
 * components as a Parcelable.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var userid:String,//账号
    var number:String,//手机号码
    var vip:Int //0普通，1会员
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Reads two strings, then the int, in the order writeToParcel writes them; a null
            // string throws here.
            return UserInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userid)
        parcel.writeString(number)
        parcel.writeInt(vip)
    }

}
