/*
 * Declares the Retrofit calls for categories, shops, owners, products and discounts. Every path
 * begins with a {userType} segment filled from a @Path argument. Each method is a suspend function
 * that returns the raw Response around a BaseResponse, so checking the status and reading the body
 * are left to the caller. Filter calls send their criteria as form fields, product create and
 * update send data and files as multipart parts, and the image deletion and discount writes send a
 * @Body object.
 */
package com.quanovan.data.storage.remote

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.models.Category
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.domain.storage.requests.Sort

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface EndPoints {

    /**
     * Retrofit rejects a null value for a path parameter, so callers must pass a non-null userType
     * here and in every method below, even though the type allows null.
     */
    @GET("{userType}/general/categories")
    suspend fun getCategories(
        @Path("userType") userType: String?
    ): Response<BaseResponse<ArrayList<Category>>>


    /**
     * Retrofit matches path values by name, so the order of id and userType in the parameter list
     * does not matter.
     */
    @GET("{userType}/general/sub-categories/{id}")
    suspend fun getSubCategories(
        @Path("id") catId: Int,
        @Path("userType") userType: String?
    ): Response<BaseResponse<ArrayList<Category>>>


    /**
     * Owner id and paginator are each sent as a multipart part through the configured converter,
     * and paginator is 0 when the caller leaves it out.
     */
    @Multipart
    @POST("{userType}/shop/filter")
    suspend fun getShops(
        @Path("userType") userType: String?,
        @Part("filter[owner]") ownerId: Int,
        @Part("paginator") paginator: Int = 0
    ): Response<BaseResponse<ArrayList<Shop>>>

    /**
     * Paginator goes in the query string here instead of a form field or part. For example, a
     * userType of u with the default gives u/owner?paginator=0.
     */
    @GET("{userType}/owner")
    suspend fun getOwners(
        @Path("userType") userType: String?,

        @Query("paginator") paginator: Int = 0
    ): Response<BaseResponse<ArrayList<Owner>>>

    /**
     * Kotlin fills in the default sort, status and paginator at the call site, so Retrofit always
     * sends five form fields. Callers only have to supply the owner and shop ids.
     */
    @FormUrlEncoded
    @POST("{userType}/product/filter")
    suspend fun getProductsByOwnerAndShopId(
        @Path("userType") userType: String?,
        @Field("filter[owner]") ownerId: String,
        @Field("filter[shop]") shopId: String,
        @Field("filter[sort]") filterSort : String = Sort.DESC.value,
        @Field("filter[status]") filterStatus : String = "1",
        @Field("paginator") paginator: Int = 0
    ):
            Response<BaseResponse<ArrayList<Product>>>

    /**
     * Retrofit skips null part arguments, so only the fields and files the caller supplies are
     * sent. Every element of images becomes its own part, and the unnamed images and icon
     * parameters must carry their own names inside each MultipartBody.Part.
     */
    @POST("{userType}/product")
    @Multipart
    suspend fun storeProduct(
        @Path("userType") userType: String?,
        @Part("category_id") categoryId: RequestBody? = null,
        @Part("sub_category_id") subCategory: RequestBody? = null,
        @Part("owner_id") ownerId: RequestBody? = null,
        @Part("shop_id") shopId: RequestBody? = null,
        @Part("price") price: RequestBody? = null,
        @Part("minimum_order_number") minOrderNum: RequestBody? = null,
        @Part("maximum_order_number") maxOrderNum: RequestBody? = null,
        @Part("ar[name]") nameAr: RequestBody? = null,
        @Part("ar[description]") descAr: RequestBody? = null,
        @Part("en[name]") nameEn: RequestBody? = null,
        @Part("en[description]") descEn: RequestBody? = null,
        @Part("video") video: RequestBody? = null,
        @Part images: ArrayList<MultipartBody.Part>? = null,
        @Part icon: MultipartBody.Part? = null,

        ): Response<BaseResponse<Product>>

    /**
     * Uses the same part layout as storeProduct, with the product id added to the path, so a
     * partial update sends only its non-null parts.
     */
    @Multipart
    @POST("{userType}/product/update/{id}")
    suspend fun updateProduct(
        @Path("userType") userType: String?,
        @Path("id") id: Int,
        @Part("category_id") categoryId: RequestBody? = null,
        @Part("sub_category_id") subCategory: RequestBody? = null,
        @Part("owner_id") ownerId: RequestBody? = null,
        @Part("shop_id") shopId: RequestBody? = null,
        @Part("price") price: RequestBody? = null,
        @Part("minimum_order_number") minOrderNum: RequestBody? = null,
        @Part("maximum_order_number") maxOrderNum: RequestBody? = null,
        @Part("ar[name]") nameAr: RequestBody? = null,
        @Part("ar[description]") descAr: RequestBody? = null,
        @Part("en[name]") nameEn: RequestBody? = null,
        @Part("en[description]") descEn: RequestBody? = null,
        @Part("video") video: RequestBody? = null,

        @Part images: ArrayList<MultipartBody.Part>? = null,
        @Part icon: MultipartBody.Part? = null,
    ): Response<BaseResponse<Product>>

    /**
     * Each FieldMap entry becomes an extra form field next to filter[sort] and paginator, while
     * page is sent in the query string.
     */
    @FormUrlEncoded
    @POST("{userType}/product/filter")
    suspend fun getProducts(
        @Path("userType") userType: String?,
        @Query("page") page: Int,
        @Field("filter[sort]") sort: String,
        @Field("paginator") paginator: Int,
        @FieldMap filter : Map<String,String>
        ): Response<BaseResponse<List<Product>>>

    /**
     * Overloads the previous call and also adds is_owner to the query string. Kotlin picks between
     * the two by the arguments passed.
     */
    @FormUrlEncoded
    @POST("{userType}/product/filter")
    suspend fun getProducts(
        @Path("userType") userType: String?,
        @Query("page") page: Int,
        @Field("filter[sort]") sort: String,
        @Field("paginator") paginator: Int,
        @FieldMap filter : Map<String,String>,
        @Query("is_owner") isOwner: Int
        ): Response<BaseResponse<List<Product>>>

    /**
     * Overloaded like getProducts: this version adds is_owner as a query parameter, and the next
     * one leaves it out.
     */
    @GET("{userType}/product/{id}")
    suspend fun getProductsDetails(
        @Path("id") productId: Int,
        @Path("userType") userType: String?,
        @Query("is_owner") isOwner: Int): Response<BaseResponse<Product>>

    @GET("{userType}/product/{id}")
    suspend fun getProductsDetails(
        @Path("id") productId: Int,
        @Path("userType") userType: String?): Response<BaseResponse<Product>>

    /**
     * The DeleteImageRequest is serialized as the request body for the product id in the path.
     * JvmSuppressWildcards stops Kotlin from writing wildcard types into the signature that
     * Retrofit reads.
     */
    @JvmSuppressWildcards
    @POST("{userType}/product/delete-image/{id}")
    suspend fun deleteImages(
        @Path("userType") userType: String?,
        @Path("id") productId: Int,
        @Body request: DeleteImageRequest?
    ): Response<BaseResponse<Product>>

    /**
     * This GET has no body and acts on the product id in the path, and the reply carries the
     * resulting Product.
     */
    @GET("{userType}/product/update-status/{id}")
    suspend fun setActiveStatus(
        @Path("id") id: Int,
        @Path("userType") userType: String?): Response<BaseResponse<Product>>

    /**
     * Works the same way as setActiveStatus but on the update-wanted path.
     */
    @GET("{userType}/product/update-wanted/{id}")
    suspend fun setWantedStatus(
        @Path("id") id: Int,
        @Path("userType") userType: String?): Response<BaseResponse<Product>>

    //discounts
    @FormUrlEncoded
    @POST("{userType}/discount/filter")
    suspend fun getDiscounts(
        @Path("userType") userType: String?,
        @Query("page") page: Int,
        @Field("filter[sort]") sort: String,
        @Field("paginator") paginator: Int,
        @FieldMap filter : Map<String,String>,
    ): Response<BaseResponse<List<Discount>>>

    /**
     * Discount version of the product status call, returning the affected Discount.
     */
    @GET("{userType}/discount/update-status/{id}")
    suspend fun setDiscountActiveStatus(
        @Path("id") id: Int,
        @Path("userType") userType: String?): Response<BaseResponse<Discount>>


    /**
     * The configured converter serializes the AddNewDiscount object as the request body.
     */
    @POST("{userType}/discount")
    suspend fun storeDiscount(
        @Body request: AddNewDiscount,
        @Path("userType") userType: String?,): Response<BaseResponse<Discount>>


    /**
     * Reuses AddNewDiscount as the body for an edit, with the target discount id in the path.
     */
    @POST("{userType}/discount/update/{id}")
    suspend fun updateDiscount(
        @Path("id") discountId: Int,
        @Path("userType") userType: String?,
        @Body request: AddNewDiscount): Response<BaseResponse<Discount>>

    @GET("{userType}/discount/{id}")
    suspend fun getDiscountDetails(
        @Path("id") discountId: Int,
        @Path("userType") userType: String?): Response<BaseResponse<Discount>>

}
