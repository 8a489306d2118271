/*
 * Lists the requests that product screens can raise as subclasses of one sealed class, so a when
 * over ProductIntent can be exhaustive; data classes carry ids, paging, filters or payloads, while
 * GetOwners and GetCategories take no arguments and are singleton objects.
 */
package com.quanovan.albarkahyperdashboard.features.storage.intents

import com.quanovan.domain.orders.requests.DeleteImageRequest
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.requests.AddNewProduct
import com.quanovan.domain.storage.requests.ProductsFilter

sealed class ProductIntent {
    data class GetProducts(val page:Int,val filter: ProductsFilter):ProductIntent()
    object GetOwners:ProductIntent()
    data class GetShopsByOwnerId(val ownerId:Int):ProductIntent()
    object GetCategories:ProductIntent()

    data class GetSubCategoriesByCatId(val catId:Int):ProductIntent()

    /**
     * isOwner defaults to null, so callers may leave it out.
     */
    data class GetProductDetails(val productId:Int,val isOwner:Int?=null):ProductIntent()
    data class SetStatus(val productId:Int,val type:ProductStatusTypes):ProductIntent()
    data class StoreUpdateProduct(val request: AddNewProduct,val action: ProductAction):ProductIntent()
    /**
     * Carries an image-deletion request together with the product payload and action, so the
     * handler receives all three in one intent.
     */
    data class DeleteImagesAndUpdateProduct(val deleteImageRequest: DeleteImageRequest, val request: AddNewProduct,val action: ProductAction):ProductIntent()
}
