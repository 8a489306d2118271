/*
 * Holds one discount record that Gson fills from JSON through the SerializedName keys, and passes
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order, because a parcel carries no field names. Nullable numbers and
 * nested objects are written as an int flag, 0 for null and 1 for present, followed by the value
 * only when present. Nested Owner, Shop, Product and Image values are written with their own
 * writeToParcel and read back with their own CREATOR, so each pair of formats must match too.
 */
package com.quanovan.domain.storage.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * owner, shop and product default to new empty instances rather than null when the constructor is
 * called without them, while every other field defaults to null.
 */
data class Discount(
	@SerializedName("id") var id: Int? = null,
	@SerializedName("discount_id") var discountId: Int? = null,
	@SerializedName("owner") var owner: Owner? = Owner(),
	@SerializedName("shop") var shop: Shop? = Shop(),
	@SerializedName("start") var start: String? = null,
	@SerializedName("end") var end: String? = null,
	@SerializedName("start_format") var startFormat: String? = null,
	@SerializedName("end_format") var endFormat: String? = null,
	@SerializedName("status") var status: Int? = null,
	@SerializedName("price_before") var priceBefore: Float? = null,
	@SerializedName("percent") var percent: Float? = null,
	@SerializedName("price_after") var priceAfter: Float? = null,
	@SerializedName("product") var product: Product? = Product(),
	@SerializedName("maximum_order_number") var maximumOrderNumber: Int? = null,
	@SerializedName("minimum_order_number") var minimumOrderNumber: Int? = null,
	@SerializedName("images") var images: ArrayList<Image>? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * For example, id = 5 and discountId = null start the parcel with the ints 1, 5, 0.
	 * createFromParcel then reads flag 1 and the value 5, then flag 0 and moves on with discountId
	 * left null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id!!)
		}
		if (discountId == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(discountId!!)
		}
		if (owner == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			owner!!.writeToParcel(parcel, flags)
		}
		if (shop == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			shop!!.writeToParcel(parcel, flags)
		}
		// Strings carry no presence flag because writeString and readString encode null
		// themselves.
		parcel.writeString(start)
		parcel.writeString(end)
		parcel.writeString(startFormat)
		parcel.writeString(endFormat)
		if (status == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(status!!)
		}
		if (priceBefore == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(priceBefore!!)
		}
		if (percent == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(percent!!)
		}
		if (priceAfter == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(priceAfter!!)
		}
		if (product == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			product!!.writeToParcel(parcel, flags)
		}
		if (maximumOrderNumber == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(maximumOrderNumber!!)
		}
		if (minimumOrderNumber == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(minimumOrderNumber!!)
		}
		// The list is written as a flag, then the element count, then each Image in turn. An empty
		// list gives flag 1 and count 0, and it reads back as an empty list, not null.
		if (images == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(images!!.size)
			images!!.forEach { image ->
				image.writeToParcel(parcel, flags)
			}
		}

	}

	companion object CREATOR : Parcelable.Creator<Discount> {
		override fun createFromParcel(parcel: Parcel): Discount {
			// Each read here must mirror writeToParcel step by step. A new field must be inserted
			// at the same position on both sides, or every later value is read from the wrong
			// bytes.
			val id = if (parcel.readInt() == 0) null else parcel.readInt()
			val discountId = if (parcel.readInt() == 0) null else parcel.readInt()
			val owner = if (parcel.readInt() == 0) null else Owner.CREATOR.createFromParcel(parcel)
			val shop = if (parcel.readInt() == 0) null else Shop.CREATOR.createFromParcel(parcel)
			val start = parcel.readString()
			val end = parcel.readString()
			val startFormat = parcel.readString()
			val endFormat = parcel.readString()
			val status = if (parcel.readInt() == 0) null else parcel.readInt()
			val priceBefore = if (parcel.readInt() == 0) null else parcel.readFloat()
			val percent = if (parcel.readInt() == 0) null else parcel.readFloat()
			val priceAfter = if (parcel.readInt() == 0) null else parcel.readFloat()
			val product = if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
			val maximumOrderNumber = if (parcel.readInt() == 0) null else parcel.readInt()
			val minimumOrderNumber = if (parcel.readInt() == 0) null else parcel.readInt()
			val images =
				if (parcel.readInt() == 0) null else arrayListOf<Image>().apply {
					// The count is read once when the range is built, so the loop consumes exactly
					// that many Image records.
					for (i in 0 until parcel.readInt()) {
						add(Image.CREATOR.createFromParcel(parcel))
					}
				}
			return Discount(
				id,
				discountId,
				owner,
				shop,
				start,
				end,
				startFormat,
				endFormat,
				status,
				priceBefore,
				percent,
				priceAfter,
				product,
				maximumOrderNumber,
				minimumOrderNumber,
				images
			)
		}

		/**
		 * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
		 * expects.
		 */
		override fun newArray(size: Int): Array<Discount?> {
			return arrayOfNulls(size)
		}
	}
}
