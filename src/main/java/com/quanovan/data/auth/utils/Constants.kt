/*
 * Holds shared string keys and relative endpoint paths. Each path keeps a literal {userType}
 * segment, and userType holds "owner", the same text as UserTypeEnum.Owner.value.
 */
package com.quanovan.data.auth.utils

object Constants {

    const val PHOTO = "PHOTO"
    const val USER = "USER"
    const val unauthenticated = "Unauthorized"

    const val userType = "owner"

    const val login = "{userType}/login"
    const val logout = "{userType}/logout"
    const val forget_password = "{userType}/forget-password"
    const val update_password = "{userType}/update-password"
    const val profile = "{userType}/profile"
    const val deleteAccount = "{userType}/remove-my-account"
    const val LOGIN_STATE = "{userType}/login_state"
}
