/*
 * Pairs each login state with the lowercase string stored for it.
 */
package com.quanovan.data.auth.utils

enum class LoginStateEnum(val value: String) {
    LoggedIn("logged_in"),
    SessionExpired("session_expired"),
    Other("other")
}
