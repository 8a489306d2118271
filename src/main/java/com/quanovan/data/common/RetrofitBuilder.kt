/*
 * Builds and caches one Retrofit instance whose OkHttp client adds logging, timeouts and headers
 * taken from SharedPreferencesManager. The first start() call creates it, and later calls return
 * the same object. Header values are read again on every request, but timeouts, converters and
 * base URL are fixed after the first build. Gson is made lenient so slightly malformed JSON still
 * parses.
 */
package com.quanovan.data.common

import android.util.Log
import com.google.gson.GsonBuilder
import com.quanovan.data.auth.local.SharedPreferencesManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitBuilder constructor(private val sharedPreferencesManager: SharedPreferencesManager) {
    /**
     * Null until start() runs; it is public and mutable, so setting it back to null makes the next
     * start() build a new client.
     */
    var retrofit: Retrofit? = null
    // The "api.base.url" system property points the app at another server, such as the stand-in.
    private val BASE_URL = System.getProperty("api.base.url", Constants.BASE_API_URL)
    /**
     * Returns the cached instance when present and builds it only when retrofit is still null.
     */
    fun start(): Retrofit? {
        if (retrofit == null) {
            val logging = HttpLoggingInterceptor()
            // set your desired log level
            logging.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logging)

            // Runs on every request, so a token, country or language saved after start() is still
            // sent; method and body are copied unchanged and only headers are added.
            httpClient.addInterceptor { chain ->
                val request = chain.request()
                val newRequest = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + sharedPreferencesManager.getToken())
                    .addHeader("country-id", sharedPreferencesManager.getCountryID())
                    .addHeader("Accept", "application/json")
                    .addHeader(
                        "Api-Version",
                        "v1"
                    )
                    .addHeader(
                        "Accept-Language",
                        sharedPreferencesManager.getLanguage()
                    )
                    .method(request.method, request.body)
                    .build()
                chain.proceed(newRequest)
            }

            val gson = GsonBuilder()
                .setLenient()
                .create()

            Log.i("login","retowner")

            // Retrofit rejects a base URL that does not end with '/', so a value from the system
            // property must keep the trailing slash.
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient.build())
                .build()
        }
        return retrofit
    }
}
