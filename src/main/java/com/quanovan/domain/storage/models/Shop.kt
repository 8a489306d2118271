/*
 * Holds a shop's ids, name and logo. Gson fills it from the JSON keys named in the annotations,
 * and it travels between Android components as a Parcelable. writeToParcel and CREATOR have to
 * write and read the same fields in the same order, or every later field is read from the wrong
 * place.
 */
package com.quanovan.domain.storage.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("shop_id")
    var shopId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Each nullable Int is written as a flag (1 present, 0 null), then the value only when
     * present. This field order must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        shopId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeString(name)
        out.writeString(logo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            // Kotlin evaluates arguments left to right, so each flag int is read just before its
            // value. For id = 5 and shopId = null the parcel holds 1, 5, 0, then name and logo.
            override fun createFromParcel(pc: Parcel): Shop = Shop(
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else pc.readInt(),
                pc.readString(),
                pc.readString(),)

            // The array starts filled with nulls; the framework fills it in when it reads a list
            // of shops.
            override fun newArray(size: Int): Array<Shop?> = Array(size) { null }
        }
    }
}
