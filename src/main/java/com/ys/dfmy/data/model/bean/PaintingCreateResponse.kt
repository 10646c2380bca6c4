/*
 * Wraps a single url string in a Parcelable data class; unlike the request classes here, its
 * toString gives readable text rather than encrypted JSON.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PaintingCreateResponse(
    var url: String
) : Parcelable {

    override fun toString(): String {
        return "PaintingCreateResponse(url=$url)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaintingCreateResponse> {
        override fun createFromParcel(parcel: Parcel): PaintingCreateResponse {
            // Reads the one string that writeToParcel wrote; !! throws if it is null.
            return PaintingCreateResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaintingCreateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
