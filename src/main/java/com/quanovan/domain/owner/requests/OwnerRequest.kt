/*
 * Carries owner profile fields for create and update calls. Each field is sent under the
 * snake_case key given by its SerializedName.
 */
package com.quanovan.domain.owner.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so callers fill in only what they have.
 */
data class OwnerRequest(

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("password_confirmation")
    var passwordConfirmation: String? = null,

    @SerializedName("branch_name")
    var branchName: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("country_id")
    var countryId: String? = null,

    @SerializedName("governorate_id")
    var governorateId: String? = null,

    @SerializedName("avatar")
    var avatar: String? = null
)
