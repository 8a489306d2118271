/*
 * Relative endpoint paths whose {userType} placeholder is filled in per request.
 */
package com.quanovan.data.more.utils

object Constants {
    const val update_profile = "{userType}/update-profile"
    const val banners = "{userType}/banners"
    const val banners_home = "{userType}/banner-homes"

    const val languages = "{userType}/languages"

}
