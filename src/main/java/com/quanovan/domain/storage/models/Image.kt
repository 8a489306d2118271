/*
 * Holds one image entry that Gson fills from JSON and that is parceled as id and pathID ints
 * followed by path, read back in the same order.
 */
package com.quanovan.domain.storage.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Image(
	@SerializedName("id") val id: Int,
	@SerializedName("path_id") val pathID: Int,
	@SerializedName("path") val path: String
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(pathID)
		parcel.writeString(path)
	}

	companion object CREATOR : Parcelable.Creator<Image> {
		override fun createFromParcel(parcel: Parcel): Image {
			// The !! throws if the parcel holds null where path should be. writeToParcel always
			// writes a non-null path, so a matching parcel passes.
			return Image(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Image?> {
			return arrayOfNulls(size)
		}
	}
}
