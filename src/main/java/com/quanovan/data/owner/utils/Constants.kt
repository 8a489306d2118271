/*
 * Holds path templates for owner requests, each starting with a {userType} placeholder and some
 * ending with an {id} placeholder.
 */
package com.quanovan.data.owner.utils

internal object Constants {
    const val owners = "{userType}/owner"
    const val ownerDetails = "{userType}/owner/{id}"
    const val updateOwner = "{userType}/owner/update/{id}"
    const val updatePassword = "{userType}/owner/change-password"
    const val updateOwnerStatus = "{userType}/owner/update-status/{id}"
    const val filter = "{userType}/owner/filter"
}
