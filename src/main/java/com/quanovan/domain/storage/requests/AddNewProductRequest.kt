/*
 * Holds the fields for creating a product as nullable, mutable values: text fields are OkHttp
 * RequestBody parts, images and icon are multipart file parts, and sizes and colors are string
 * maps.
 */
package com.quanovan.domain.storage.requests

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every field defaults to null, so a caller sets only what it has; Gson names use bracketed keys
 * such as ar[name] and en[description] for per-language text, while productId, images and icon
 * carry no serialized name.
 */
data class AddNewProductRequest
    (
    var productId: Int? = null,
    @SerializedName("category_id")
    var categoryId: RequestBody? = null,
    @SerializedName("sub_category_id")
    var subCategoryId: RequestBody? = null,
    @SerializedName("owner_id")
    var ownerId: RequestBody? = null,
    @SerializedName("shop_id")
    var shopId: RequestBody? = null,
    @SerializedName("price")
    var price: RequestBody? = null,
    @SerializedName("minimum_order_number")
    var minimumOrderNumber: RequestBody? = null,
    @SerializedName("maximum_order_number")
    var maximumOrderNumber: RequestBody? = null,
    @SerializedName("ar[name]")
    var nameAr: RequestBody? = null,
    @SerializedName("ar[description]")
    var descriptionAr: RequestBody? = null,
    @SerializedName("en[name]")
    var nameEn: RequestBody? = null,
    @SerializedName("en[description]")
    var descriptionEn: RequestBody? = null,
    @SerializedName("video")
    var video: RequestBody? = null,
    @SerializedName("sizes")
    var productSizes: HashMap<String, String>? = null,
    @SerializedName("colors")
    var productColors: HashMap<String, String>? = null,
    var images: ArrayList<MultipartBody.Part>? = null,
    var icon: MultipartBody.Part? = null
)
