/*
 * Turns storage calls for products, owners, shops, categories, images and discounts into remote
 * API requests and returns each result as a BaseResponse. Every method reads the user type from
 * SharedPreferencesManager at call time and sends it with the request, so a change of user type
 * applies to the next call without rebuilding the repository. Each call runs in a try block: the
 * endpoint's response goes to baseResponse, and any thrown Exception goes to
 * handleServerExceptions instead of reaching the caller. The API instance is built once and shared
 * by all methods.
 */
package com.quanovan.data.storage.remote.repoImpl

import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.data.storage.remote.EndPoints
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse
import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.models.Category
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.repositories.StorageRepo
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.domain.storage.requests.AddNewProductRequest
import com.quanovan.domain.storage.requests.ProductsFilterRequestBody
import java.util.ArrayList

/**
 * Both helpers used in the method bodies, baseResponse and handleServerExceptions, come from the
 * RepositoryResponse interface. The class itself holds no state apart from the API instance.
 */
class StorageRepoImpl(
    private val  retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager) : StorageRepo,RepositoryResponse {
    /**
     * Built once when the repository is constructed. Because of the safe call, a null result from
     * start() leaves api null. After that, every method passes a null response to baseResponse
     * instead of throwing.
     */
    private val api = retrofitBuilder.start()?.create(EndPoints::class.java)

    /**
     * Pages through products using the sort, paginator and search values of the filter.
     */
    override suspend fun getProducts(page: Int,  filter: ProductsFilterRequestBody): BaseResponse<List<Product>> {
        return try{
            val response =
                if (filter.isOwner == 0)
                    api?.getProducts(sharedPreferencesManager.getUserType(),page , filter.sort, filter.paginator, filter.search , filter.isOwner!!)
                    else api?.getProducts(sharedPreferencesManager.getUserType(),page , filter.sort, filter.paginator, filter.search)
            // Lines inside the try block are the only ones whose exceptions are caught. An
            // exception thrown while building the arguments is therefore also turned into a
            // response here.
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun setActiveStatus(id: Int): BaseResponse<Product> {
        return try{
            val response = api?.setActiveStatus(id,sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun setWantedStatus(id: Int): BaseResponse<Product> {
        return try{
            val response = api?.setWantedStatus(id,sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getProductDetails(productId: Int,isOwner:Int?): BaseResponse<Product> {
        return try {

            // Uses the same rule as getProducts. For example, isOwner = 0 adds the flag to the
            // details request, while null or any other value leaves it out.
            val response = if( isOwner != null && isOwner==0) api?.getProductsDetails(productId,sharedPreferencesManager.getUserType(),isOwner ) else  api?.getProductsDetails(productId,sharedPreferencesManager.getUserType() )
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getOwners(): BaseResponse<ArrayList<Owner>> {
        return try {
            val response = api?.getOwners(sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getShops(ownerId: Int): BaseResponse<ArrayList<Shop>> {
        return try {
            // The argument order differs between endpoints: here the user type comes before
            // ownerId, but in getSubCategories it comes after catId. Arguments must follow the
            // EndPoints signature, not a shared pattern.
            val response = api?.getShops(sharedPreferencesManager.getUserType(),ownerId)
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getCategories(): BaseResponse<ArrayList<Category>> {
        return try {
            val response = api?.getCategories(sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getSubCategories(catId: Int): BaseResponse<ArrayList<Category>> {
        return try {
            val response = api?.getSubCategories(catId,sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun storeProduct(request: AddNewProductRequest): BaseResponse<Product> {
        return try {
            // Every field of the request is forwarded by position. Adding or reordering a field
            // means changing this call and the endpoint signature together.
            val response = api?.storeProduct(
                sharedPreferencesManager.getUserType(),
                request.categoryId,
                request.subCategoryId,
                request.ownerId,
                request.shopId,
                request.price,
                request.minimumOrderNumber,
                request.maximumOrderNumber,
                request.nameAr,
                request.descriptionAr,
                request.nameEn,
                request.descriptionEn,
                request.video,
                request.images,
                request.icon
            )
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun updateProduct(request: AddNewProductRequest): BaseResponse<Product> {
        return try {
            // productId must be set for an update. If it is null, the assertion throws inside the
            // try, and the caller gets the result of handleServerExceptions instead of a request
            // being sent.
            val response = api?.updateProduct(
                sharedPreferencesManager.getUserType(),
                request.productId!!,
                request.categoryId,
                request.subCategoryId,
                request.ownerId,
                request.shopId,
                request.price,
                request.minimumOrderNumber,
                request.maximumOrderNumber,
                request.nameAr,
                request.descriptionAr,
                request.nameEn,
                request.descriptionEn,
                request.video,
                request.images,
                 request.icon
                )
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun deleteImages(request: DeleteImageRequest): BaseResponse<Product> {
        return try {
            // The product id goes out as a separate argument and again inside the full request
            // body. It must be non-null, following the same assertion rule as updateProduct.
            val response = api?.deleteImages(sharedPreferencesManager.getUserType(),request.productId!! ,request)
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun storeDiscount(request: AddNewDiscount): BaseResponse<Discount> {
        return try {
            // Creating a discount sends the request first and the user type second. Updating sends
            // the id first.
            val response = api?.storeDiscount(request,sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun updateDiscount(request: AddNewDiscount): BaseResponse<Discount> {
        return try {
            // discountId must be set. A null value fails the assertion and is returned as a
            // handled exception, so no update request is sent.
            val response = api?.updateDiscount( request.discountId!!,sharedPreferencesManager.getUserType(),request)
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun setDiscountActiveStatus(id: Int): BaseResponse<Discount> {
        return try {
            val response = api?.setDiscountActiveStatus(id,sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getDiscountDetails(discountId: Int): BaseResponse<Discount> {
        return try {
            val response = api?.getDiscountDetails(discountId,sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getDiscounts(page: Int, request: ProductsFilterRequestBody): BaseResponse<List<Discount>> {
        return try {
            // Only sort, paginator and search are taken from the filter. Its isOwner value is
            // ignored for discounts.
            val response = api?.getDiscounts( sharedPreferencesManager.getUserType(),page,request.sort,request.paginator,request.search)
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getProductsByOwnerAndShopId(ownerId: Int, shopId: Int): BaseResponse<ArrayList<Product>> {
        return try {
            // Both ids are converted to strings before the call, so ownerId 5 and shopId 12 are
            // sent as "5" and "12".
            val response = api?.getProductsByOwnerAndShopId(sharedPreferencesManager.getUserType(),ownerId.toString(),shopId.toString())
            baseResponse(response)
        }catch (e: Exception){
            handleServerExceptions(e)
        }
    }
}
