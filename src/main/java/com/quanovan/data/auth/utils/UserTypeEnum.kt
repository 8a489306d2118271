/*
 * Pairs each user role with the lowercase string used for it.
 */
package com.quanovan.data.auth.utils

enum class UserTypeEnum(val value: String) {
    Admin("admin"),
    Owner("owner")
}
