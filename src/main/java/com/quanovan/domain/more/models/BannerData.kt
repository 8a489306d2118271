/*
 * Holds one banner entry as Gson maps it: each property reads the snake_case JSON key named in its
 * @SerializedName, so renaming a Kotlin property keeps parsing intact.
 */
package com.quanovan.domain.more.models

import com.google.gson.annotations.SerializedName

data class BannerData(

    @SerializedName("id")
    val id:Int,
    @SerializedName("banner_id")
    val bannerID:Int,
    @SerializedName("content")
    val content:String,
    @SerializedName("link")
    val link:String,
    @SerializedName("image")
    val image:String,
    @SerializedName("resource_type")
    val resourceType:String,
    @SerializedName("banner_type")
    val bannerType:String,
   @SerializedName("resource_id")
   val resourceID:Int
)
