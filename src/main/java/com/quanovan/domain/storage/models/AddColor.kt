package com.quanovan.domain.storage.models

import com.google.gson.annotations.SerializedName

/**
 * @param nameAr (الاسم بالعربي) - تميز اللون حسب اللغة
 * @param nameEn (الاسم بالإنجليزي) - تميز اللون حسب اللغة
 * @param code (كود اللون) - مثلًا #FF0000 يعني لون أحمر
 */
data class AddColor(
    @SerializedName("name:ar")
    val nameAr: String,

    @SerializedName("name:en")
    val nameEn: String,

    @SerializedName("code")
    val code: String,
)
