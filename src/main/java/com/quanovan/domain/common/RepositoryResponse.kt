/*
 * Converts Retrofit results and network exceptions into BaseResponse values, so callers see one
 * shape for both success and failure. Implementers call baseResponse on a received Response and
 * handleServerExceptions from a catch block. Both fall back to getServerErrorResponse, and
 * handleMessageObject flattens 422 validation messages.
 */
package com.quanovan.domain.common

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

interface RepositoryResponse {
    fun <T> baseResponse(
        response: Response<BaseResponse<T>>?
    ): BaseResponse<T> {
        // A 200 passes the parsed body through as is (an empty body gives status false); every
        // other code builds a response with status false.
        return when(response?.code()) {
            200 -> response.body() ?: BaseResponse(message = response.message(), status = false)
            422 -> {
                // For 422 the error body's "message" field is read as a string, so a response with
                // no error body or without that key throws here instead of returning.
                val errorBody = response.errorBody()?.charStream()!!.readText()
                val exception = JSONObject(errorBody).getString("message")
                val exceptionMessage = handleMessageObject(exception)
                BaseResponse(message = exceptionMessage, status = false)
            }
            500 -> {
                getServerErrorResponse()
            }
            else -> {
                // A null response also lands here, because code() yields null, and the !! then
                // throws instead of building a response.
                BaseResponse(message = response?.message()!!,  status = false)
            }
            }
        }

    fun <T> getServerErrorResponse(): BaseResponse<T> {
        return BaseResponse(
            message = Constants.SERVER_ERROR,
            status = false
        )
    }

    // Turns a JSON-like error message into plain text, one entry per line
    fun handleMessageObject(msg: String):String{
        // Example: {"email":["taken"],"name":["required"]} becomes email:taken, then name:required
        // on the next line; commas inside a message also split it.
        return msg.replace("{","")
            .replace("}","")
            .replace("[","")
            .replace("]","")
            .replace("\"","")
            .replace(",","\n")
    }


    fun <T> handleServerExceptions(ex: Exception): BaseResponse<T> {
        // Only the six listed connection, TLS and HTTP exception types map to the server-error
        // response; any other exception is rethrown to the caller.
        when(ex){
            is UnknownHostException -> {
               return getServerErrorResponse()
            }
            is SocketTimeoutException->{
                return getServerErrorResponse()
            }
            is SSLHandshakeException->{
                return getServerErrorResponse()
            }
            is ConnectException->{
                return getServerErrorResponse()
            }
            is HttpException ->{
                return getServerErrorResponse()
            }
            is SSLPeerUnverifiedException -> {
                return getServerErrorResponse()
            }
            else -> throw ex
        }
    }
}
