/*
 * Link record made Parcelable by hand. writeToParcel and createFromParcel must keep the same
 * order: icon, id, link, name, order, userId, visible.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable

//网页链接
data class CollectUrlResponse(
    var icon: String,
    var id: Int,
    var link: String,
    var name: String,
    var order: Int,
    var userId: Int,
    var visible: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(userId)
        parcel.writeInt(visible)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectUrlResponse> {
        override fun createFromParcel(parcel: Parcel): CollectUrlResponse {
            // Each string is read with !!, so a null in a string slot throws NullPointerException
            // instead of building the object.
            return CollectUrlResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CollectUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
