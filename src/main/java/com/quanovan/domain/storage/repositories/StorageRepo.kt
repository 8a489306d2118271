/*
 * StorageRepo is a suspend contract for catalog data: categories, owners, shops, products and
 * discounts. Every call returns its payload wrapped in BaseResponse. Lists come as ArrayList or
 * List depending on the call, and single-item calls return the affected Product or Discount.
 */
package com.quanovan.domain.storage.repositories

import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.models.Category
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.domain.storage.requests.AddNewProductRequest
import com.quanovan.domain.storage.requests.ProductsFilterRequestBody

interface StorageRepo {
	suspend fun getCategories():BaseResponse<ArrayList<Category>>
	/**
	 * catId selects the parent category whose children are returned.
	 */
	suspend fun getSubCategories(catId:Int):BaseResponse<ArrayList<Category>>
	suspend fun getOwners():BaseResponse<ArrayList<Owner>>
	/**
	 * Shops are looked up by the owner's id, and both ids together narrow the product list in the
	 * next call.
	 */
	suspend fun getShops(ownerId: Int):BaseResponse<ArrayList<Shop>>
	suspend fun getProductsByOwnerAndShopId(ownerId: Int,shopId: Int):BaseResponse<ArrayList<Product>>
	/**
	 * isOwner is a nullable Int flag passed alongside the product id.
	 */
	suspend fun getProductDetails(productId:Int, isOwner: Int?):BaseResponse<Product>
	/**
	 * Paged listing, where page selects the slice and filter carries the search criteria.
	 */
	suspend fun getProducts(page: Int, filter: ProductsFilterRequestBody):BaseResponse<List<Product>>

	/**
	 * The same request type serves both creating and updating a product.
	 */
	suspend fun storeProduct(request: AddNewProductRequest): BaseResponse<Product>
	suspend fun updateProduct(request: AddNewProductRequest): BaseResponse<Product>

	/**
	 * This call returns the Product after its images are removed.
	 */
	suspend fun deleteImages(request: DeleteImageRequest): BaseResponse<Product>

	/**
	 * Both status setters take only an id and return the resulting Product.
	 */
	suspend fun setWantedStatus(id: Int): BaseResponse<Product>

	suspend fun setActiveStatus(id: Int): BaseResponse<Product>
	/**
	 * Discounts are filtered with the same ProductsFilterRequestBody used for products.
	 */
	suspend fun getDiscounts(page: Int, request: ProductsFilterRequestBody):BaseResponse<List<Discount>>
	suspend fun getDiscountDetails(discountId: Int):BaseResponse<Discount>

	suspend fun setDiscountActiveStatus(id: Int): BaseResponse<Discount>
	/**
	 * As with products, AddNewDiscount is shared by the store and update calls.
	 */
	suspend fun storeDiscount(request: AddNewDiscount): BaseResponse<Discount>
	suspend fun updateDiscount(request: AddNewDiscount): BaseResponse<Discount>
}
