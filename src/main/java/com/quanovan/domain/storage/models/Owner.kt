/*
 * Owner is an owner record mapped from JSON keys by Gson that can also be passed through an
 * Android Parcel. writeToParcel writes the fields in a fixed order. Each nullable Int goes out as
 * a presence flag (1 or 0), followed by the value only when the flag is 1. CREATOR reads them back
 * in exactly that order, so adding or reordering a field means changing both sides together.
 */
package com.quanovan.domain.storage.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanovan.domain.auth.models.User
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so Owner() builds an instance whose user is an empty User()
 * rather than null.
 */
data class Owner(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("owner_id")
    var ownerId: Int? = null,
    @SerializedName("user")
    var user: User? = User(),
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("brand_name")
    var brandName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("count_shops")
    var countShops: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, id = 5 writes 1 then 5, while a null id writes only 0, so the reader
        // consumes a single int for it.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        ownerId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // The nested User goes inline after its flag. CREATOR reads it back with
        // parcelableCreator<User>() at this same position.
        user?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // Strings carry no flag because writeString accepts null and readString returns it.
        out.writeString(address)
        out.writeString(brandName)
        out.writeString(phone)
        out.writeString(status)
        countShops?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
            // Arguments are positional and must follow the write order exactly: id, ownerId, user,
            // address, brandName, phone, status, countShops.
            override fun createFromParcel(pc: Parcel): Owner = Owner(
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else parcelableCreator<User>().createFromParcel(pc),
                pc.readString(),
                pc.readString(),
                pc.readString(),
                pc.readString(),
                if (pc.readInt() == 0) null else pc.readInt(),)

            // Array slots start as null and are filled later by the caller.
            override fun newArray(size: Int): Array<Owner?> = Array(size) { null }
        }
    }
}
