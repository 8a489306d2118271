/*
 * Implements the orders and bills repository by forwarding each call to a Retrofit EndPoints
 * service, always passing the user type read from SharedPreferencesManager as the first argument.
 * Each method wraps its call in try/catch: the raw response goes through baseResponse from
 * RepositoryResponse, and any Exception goes through handleServerExceptions. Callers therefore
 * receive a BaseResponse rather than a thrown exception. The api proxy is built once, when the
 * repository is constructed.
 */
package com.quanovan.data.bills.repoImp

import android.util.Log
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.bills.remote.EndPoints
import com.quanovan.data.common.RetrofitBuilder
import com.quanovan.domain.common.BaseResponse
import com.quanovan.domain.common.RepositoryResponse
import com.quanovan.domain.orders.models.Governorate
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.models.OrderStatus
import com.quanovan.domain.orders.models.Region
import com.quanovan.domain.orders.repositories.BillsRepo
import com.quanovan.domain.orders.requests.OrdersFilterRequestBody

class BillsRepoImpl constructor(
    private val retrofitBuilder: RetrofitBuilder,
    private val sharedPreferencesManager: SharedPreferencesManager

) : BillsRepo, RepositoryResponse {
    /**
     * start() may return null; in that case api is null, every api?.call below yields null, and
     * that null response is handed to baseResponse.
     */
    private val api = retrofitBuilder.start()?.create(EndPoints::class.java)
    override suspend fun getOrderByFilter(
        page: Int,
        filter: OrdersFilterRequestBody
    ): BaseResponse<List<Order>> {
        return try {
            // Two ordersByFilter overloads are used, and regions are sent only when some are
            // selected. For example, regionList = [] takes the six-argument call, while a list of
            // two regions takes the seven-argument call with the list placed between sort and
            // search.
            val response = if (filter.regionList.isEmpty()) {
                Log.i("info", "emp")
                api?.ordersByFilter(
                    sharedPreferencesManager.getUserType(),
                    page,
                    filter.status,
                    filter.sort,
                    filter.search,
                    filter.paginator
                )
            } else {
                Log.i("info", "not emp")
                api?.ordersByFilter(
                    sharedPreferencesManager.getUserType(),
                    page,
                    filter.status,
                    filter.sort,
                    filter.regionList,
                    filter.search,
                    filter.paginator
                )
            }
            baseResponse(response)
        }catch(e: Exception){
            // Failures from the request itself or from baseResponse both end here, so this method
            // returns a BaseResponse instead of throwing.
            handleServerExceptions(e)
        }
    }

    override suspend fun getOrderDetails(id: String): BaseResponse<Order> {
        return try {
            // The id is forwarded unchanged, with no check for blank or malformed values.
            val response =api?.orderDetails(sharedPreferencesManager.getUserType(),id)
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getOrdersStatus(): BaseResponse<List<OrderStatus>> {
        return try {
            val response = api?.getOrdersStatus(sharedPreferencesManager.getUserType())
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun updateOrderStatus(id: String): BaseResponse<Order> {
        return try {
            // Only the user type and order id are sent, and no target status is supplied by this
            // method.
            val response = api?.updateOrderStatus(sharedPreferencesManager.getUserType(),id)
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun cancelOrder(
        id: String,
        reasonMessage: String
    ): BaseResponse<Order> {
        return try {
            // The reason text is passed as the third argument exactly as given, including when it
            // is empty.
            val response = api?.cancelOrder(sharedPreferencesManager.getUserType(),id,reasonMessage)
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun returnOrder(
        id: String,
        reasonMessage: String
    ): BaseResponse<Order> {
        return try {
            // This mirrors cancelOrder: the same argument order, with the reason forwarded
            // untouched.
            val response = api?.returnOrder(sharedPreferencesManager.getUserType(),id,reasonMessage)
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getGovernorate(countryId: String): BaseResponse<List<Governorate>> {
        return try {
            val response =api?.getGovernorate(sharedPreferencesManager.getUserType(),countryId)
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }

    override suspend fun getRegionsByGovernorate(
        governorateId: String,
        countryId: String
    ): BaseResponse<List<Region>> {
        return try {
            // Argument order is governorateId then countryId, matching this method's parameters;
            // swapping them would silently query the wrong ids.
            val response =api?.getRegionsByGovernorate(sharedPreferencesManager.getUserType(),governorateId,countryId)
            baseResponse(response)
        }catch (e:Exception){
            handleServerExceptions(e)
        }
    }


}
