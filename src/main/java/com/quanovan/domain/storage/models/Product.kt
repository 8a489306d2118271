/*
 * Holds a storage product as Gson decodes it from JSON, and passes it between screens as a
 * Parcelable, as AddNewProductFragmentArgs does. writeToParcel and CREATOR.createFromParcel form a
 * pair that must write and read the same sequence of values in the same order. Nested Category,
 * Shop, Owner, Image and Translations objects write their fields inline into the same parcel, and
 * the matching creators read them back at the same position.
 */
package com.quanovan.domain.storage.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every field defaults to null, giving a no-arg constructor; keys absent from the JSON stay null.
 */
data class Product(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("price")
    var price: Float? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("wanted")
    var wanted: Boolean? = null,
    @SerializedName("minimum_order_number")
    var minimumOrderNumber: Int? = null,
    @SerializedName("maximum_order_number")
    var maximumOrderNumber: Int? = null,
    @SerializedName("category")
    var category: Category? = null,
    @SerializedName("sub_category")
    var subCategory: Category? = null,
    @SerializedName("shop")
    var shop: Shop? = null,
    @SerializedName("owner")
    var owner: Owner? = null,
    @SerializedName("images")
    var images: List<Image>? = null,
    @SerializedName("translations")
    var translations: List<Translations>? = null,
) : Parcelable {
    /**
     * The parcel carries no file descriptors, so there are no special content flags to report.
     */
    override fun describeContents(): Int = 0
    /**
     * Each nullable non-string field is written as a flag (1 present, 0 null), then the value only
     * when present; a list writes its size and then each item. This field order must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: id 7 writes 1 then 7, two ints; a null id writes only 0, so the reader takes
        // the value only after reading a 1.
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        productId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        // writeString accepts null and readString gives null back, so strings need no presence
        // flag.
        out.writeString(name)
        out.writeString(description)
        out.writeString(icon)
        out.writeString(video)

        price?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)

        // A Boolean becomes two ints, flag 1 then 1 for true or 0 for false; the reader turns the
        // second back into a Boolean with readInt() == 1.
        status?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        wanted?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)

        minimumOrderNumber?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        maximumOrderNumber?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        // Nested objects write inline via their own writeToParcel, not writeParcelable, so no
        // class name is stored and the reader must call the matching creator directly.
        category?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        subCategory?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        shop?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        owner?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // Example: two images write 1, 2, then each image's fields; an empty list writes 1, 0 and
        // reads back as an empty list, while null writes 0 and reads back as null.
        images?.let { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, flags) }
        } ?: out.writeInt(0)

        translations?.let { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Arguments are evaluated left to right, so each flag read is followed by its value
            // read, mirroring writeToParcel.
            override fun createFromParcel(pc: Parcel): Product = Product(
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else pc.readInt(),
                pc.readString(),
                pc.readString(),
                pc.readString(),
                pc.readString(),
                if (pc.readInt() == 0) null else pc.readFloat(),
                if (pc.readInt() == 0) null else pc.readInt() == 1,
                if (pc.readInt() == 0) null else pc.readInt() == 1,
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else pc.readInt(),
                if (pc.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(pc),
                if (pc.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(pc),
                if (pc.readInt() == 0) null else Shop.CREATOR.createFromParcel(pc),
                if (pc.readInt() == 0) null else Owner.CREATOR.createFromParcel(pc),
                if (pc.readInt() == 0) null else List(pc.readInt()) { Image.CREATOR.createFromParcel(pc) },
                if (pc.readInt() == 0) null else List(pc.readInt()) { Translations.CREATOR.createFromParcel(pc) },)

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Product?> = Array(size) { null }
        }
    }
}
