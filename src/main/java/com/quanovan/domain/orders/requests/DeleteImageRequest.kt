/*
 * Gson request body naming the image ids to delete for an owner and shop; the ids default to an
 * empty list.
 */
package com.quanovan.domain.orders.requests

import com.google.gson.annotations.SerializedName

data class DeleteImageRequest(
    @SerializedName("owner_id") val ownerId:Int,
    @SerializedName("shop_id") val shopId:Int,
    @SerializedName("image_ids") val imagesIds:ArrayList<Int> = arrayListOf(),
    val productId : Int? = null
)
