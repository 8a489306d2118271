/*
 * Translations holds one set of text fields (name, slug, description, locale) mapped from JSON
 * keys. It can be copied through a Parcel as four strings in a fixed order.
 */
package com.quanovan.domain.storage.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Translations(
        @SerializedName("name")
    var name: String? = null,
        @SerializedName("slug")
    var slug: String? = null,
        @SerializedName("description")
    var description: String? = null,
        @SerializedName("locale")
    var locale: String? = null
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * No flags are needed because writeString handles null itself, so the parcel always holds
     * exactly four string entries.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(slug)
        out.writeString(description)
        out.writeString(locale)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Translations> = object : Parcelable.Creator<Translations> {
            // These reads must stay in the same order as writeToParcel, or values land in the
            // wrong fields.
            override fun createFromParcel(pc: Parcel): Translations = Translations(
                pc.readString(),
                pc.readString(),
                pc.readString(),
                pc.readString(),)

            override fun newArray(size: Int): Array<Translations?> = Array(size) { null }
        }
    }
}
