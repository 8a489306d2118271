/*
 * Lists the requests that discount screens can raise as subclasses of one sealed class, so a when
 * over DiscountIntent can be exhaustive without an else branch, while GetOwners takes no arguments
 * and is a singleton object.
 */
package com.quanovan.albarkahyperdashboard.features.storage.intents

import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.requests.AddNewDiscount
import com.quanovan.domain.storage.requests.ProductsFilter

sealed class DiscountIntent {
    data class GetDiscounts(val page:Int,val filter: ProductsFilter):DiscountIntent()
    object GetOwners: DiscountIntent()
    data class GetShopsByOwnerId(val ownerId:Int):DiscountIntent()
    data class GetDiscountDetails(val discountId:Int):DiscountIntent()
    data class SetStatus(val discountId:Int):DiscountIntent()
    /**
     * Pairs the discount payload with a ProductAction in one intent.
     */
    data class StoreUpdateDiscount(val request: AddNewDiscount,val action: ProductAction):DiscountIntent()
    data class GetProductsByOwnerAndShopId(val ownerId:Int,val shopId:Int):DiscountIntent()
}
