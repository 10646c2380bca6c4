/*
 * Gallery item made Parcelable by hand. The parcel carries id, title, updateTime and image, and
 * createFromParcel reads them back in that same order.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HuaLangInfo(
    var id: Int,
    var title: String,
    var updateTime: String,
    var image: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(updateTime)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HuaLangInfo> {
        override fun createFromParcel(parcel: Parcel): HuaLangInfo {
            // Every String property is non-null, so each read uses !! and a null slot throws.
            return HuaLangInfo(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HuaLangInfo?> {
            return arrayOfNulls(size)
        }
    }
}
