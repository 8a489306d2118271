/*
 * Shared string values; SERVER_ERROR is the message RepositoryResponse puts in server-error
 * responses.
 */
package com.quanovan.domain.common

object Constants {
    const val SERVER_ERROR = "server_error"
    const val Unauthenticated = "Unauthorized"
}
