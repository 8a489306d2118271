package com.quanovan.domain.storage.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the information for adding a size.
 *
 * @param nameAr (الاسم بالعربي) - تميز العنصر.
 * @param nameEn (الاسم بالإنجليزي) - تميز العنصر.
 * @param price (السعر) - سعر هذا العنصر.
 */
data class AddSize(
    @SerializedName("name:ar")
    val nameAr: String,

    @SerializedName("name:en")
    val nameEn: String,

    @SerializedName("price")
    val price: Float,
)
