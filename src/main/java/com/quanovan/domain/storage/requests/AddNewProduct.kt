/*
 * Carries the data for creating a product in a mutable data class whose nullable properties all
 * default to null. Most keys are snake_case, and the name and description are held per language
 * under bracketed keys such as ar[name] and en[name].
 */
package com.quanovan.domain.storage.requests

import com.google.gson.annotations.SerializedName
import com.quanovan.domain.storage.models.AddColor
import com.quanovan.domain.storage.models.AddSize
import java.io.File

/**
 * Like productId, the images and icon fields have no SerializedName, so Gson uses their property
 * names as keys. The sizes and colors fields hold lists of AddSize and AddColor.
 */
data class AddNewProduct(
    var productId: Int? = null,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    @SerializedName("sub_category_id")
    var subCategoryId: Int? = null,
    @SerializedName("owner_id")
    var ownerId: Int? = null,
    @SerializedName("shop_id")
    var shopId: Int? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("minimum_order_number")
    var minimumOrderNumber: String? = null,
    @SerializedName("maximum_order_number")
    var maximumOrderNumber: String? = null,
    @SerializedName("ar[name]")
    var nameAr: String? = null,
    @SerializedName("ar[description]")
    var descriptionAr: String? = null,
    @SerializedName("en[name]")
    var nameEn: String? = null,
    @SerializedName("en[description]")
    var descriptionEn: String? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("sizes")
    var productSizes: ArrayList<AddSize>? = null,
    @SerializedName("colors")
    var productColors: ArrayList<AddColor>? = null,
    var images:ArrayList<File>?=null,
    var icon:File?=null
)
