/*
 * Collects relative endpoint path templates as compile-time string constants. Each starts with a
 * {userType} segment, and some carry {id}, {owner_id} or {shop_id} placeholders that callers must
 * fill before a request is made.
 */
package com.quanovan.data.storage.utils

object Constants {
    const val products_filter=  "{userType}/product/filter"
    const val shops_by_owner_id=  "{userType}/shop/filter"
    const val owners=  "{userType}/owner"
    const val active_status=  "{userType}/product/update-status/{id}"
    const val wanted_status=  "{userType}/product/update-wanted/{id}"
    const val update_product=  "{userType}/product/update/{id}"
    const val delete_image=  "{userType}/product/delete-image/{id}"
    const val categories=  "{userType}/general/categories"
    const val sub_categories=  "{userType}/general/sub-categories/{id}"
    /**
     * Takes two placeholders, with the owner segment placed before the shop segment.
     */
    const val products_by_owner_and_shop_id=  "{userType}/product/{owner_id}/{shop_id}"
    const val discounts_filter=  "{userType}/discount/filter"
    const val discount_details=  "{userType}/discount/{id}"
    const val store_discount=  "{userType}/discount"
    /**
     * The update and status paths put an action segment before {id}, unlike discount_details,
     * which uses {id} alone.
     */
    const val update_discount = "{userType}/discount/update/{id}"
    const val discount_active_status = "{userType}/discount/update-status/{id}"
    const val product_details = "{userType}/product/{id}"
    const val store_product = "{userType}/product"
}
