/*
 * Holds a category read from JSON by Gson; fields default to null when their keys are absent.
 */
package com.quanovan.domain.storage.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation for passing categories between Android
 * components.
 */
@Parcelize
data class Category(
    @SerializedName("id")
    var id:Int?=null,
    @SerializedName("category_id")
    var categoryId:Int?=null,
    @SerializedName("image")
    var image:String?=null,
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("slug")
    var slug:String?=null,
    @SerializedName("count")
    var count:Int?=null
):Parcelable
