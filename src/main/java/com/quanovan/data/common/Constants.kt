/*
 * Holds the default API base URL, which RetrofitBuilder uses unless overridden, plus external
 * social and website links.
 */
package com.quanovan.data.common

object Constants {

    const val BASE_API_URL = "https://dashboard.shop.example/api/"


    const val TECHCUBIC_FACEBOOK_URL = "https://www.facebook.com/ExampleStudio"

    const val TECHCUBIC_WHATSAPP_URL = "https://api.whatsapp.com/send?phone=+10000000000"

    const val TECHCUBIC_WEBSITE_URL = "http://www.studio.example"

}
