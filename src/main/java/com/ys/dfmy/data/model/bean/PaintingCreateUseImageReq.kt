/*
 * Bundles a prompt, an image string and tuning values such as size, sampler and step counts, most
 * with defaults, into a Parcelable request whose toString yields encrypted JSON.
 */
package com.ys.dfmy.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.ys.dfmy.app.util.AESUtil
import me.hgj.jetpackmvvm.ext.util.toJson

data class PaintingCreateUseImageReq(
    var prompt: String,
    var type: String,
    var hnIndex: String = "无",
    var samplerName: String = "k_euler_a",
    var width: Int = 512,
    var height: Int = 512,
    var denoisingStrength: Float = 0.65f,
    var image: String,
    var cfgScale: Float = 7.5f,
    var ddimSteps: Float = 10f,
    var number: String
) : Parcelable {

    // Returns the AES-encrypted JSON form of this object
    override fun toString(): String {
        return AESUtil.encrypt(toJson())
    }

    /**
     * Writes all eleven fields in constructor parameter order, so createFromParcel can pass its
     * reads positionally; strings, ints and floats are interleaved, and any reorder here must be
     * mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(type)
        parcel.writeString(hnIndex)
        parcel.writeString(samplerName)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeFloat(denoisingStrength)
        parcel.writeString(image)
        parcel.writeFloat(cfgScale)
        parcel.writeFloat(ddimSteps)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaintingCreateUseImageReq> {
        override fun createFromParcel(parcel: Parcel): PaintingCreateUseImageReq {
            // Positional arguments fill every parameter, defaults included, so the parcelled
            // values replace the defaults; for example, width and height come from the two readInt
            // calls even when the sender kept 512.
            return PaintingCreateUseImageReq(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaintingCreateUseImageReq?> {
            return arrayOfNulls(size)
        }
    }
}
