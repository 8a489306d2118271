/*
 * Fills a RecyclerView with one card per Order, showing its code, facility name, pay status, item
 * count, total, a reformatted date and an underlined address. onCreateViewHolder inflates
 * ItemOrderBinding into an OrdersHolderItem, and onBindViewHolder reads listOfOrders at the given
 * position and wires four tap targets: the address opens a map, the customer card and the status
 * card open bottom sheets, and the bill card navigates to the order details screen. A single
 * BottomSheetAlertDialog, built in init, serves both sheets, and each sheet is handed
 * popupMenuItemLiveData. updateOrders swaps in a new list and redraws every row.
 */
package com.quanovan.albarkahyperdashboard.features.bills.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.ItemOrderBinding
import com.quanovan.albarkahyperdashboard.utils.components.BottomSheetAlertDialog
import com.quanovan.albarkahyperdashboard.utils.components.BottomSheetData
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.data.bills.utils.BillsStatusEnum
import com.quanovan.domain.orders.models.Customer
import com.quanovan.domain.orders.models.Order
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Adapter class for the orders.
 *
 * @property context The context of the application.
 * @property listOfOrders The list of Order objects to be displayed.
 */
class BillsAdapter(
    private val context: Context,
    private var listOfOrders: List<Order>,
    private val popupMenuItemLiveData: MutableLiveData<String>,
    private val TAG: String? = null
) :
    RecyclerView.Adapter<OrdersHolderItem>() {
    /**
     * Built and given the context in init, so it is ready before the first bind; the customer
     * sheet and the status sheet both reuse this one instance.
     */
    private var bottomSheetAlertDialog: BottomSheetAlertDialog

    init {
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(context)
    }

    /**
     * Inflates the item layout for each item in the RecyclerView.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The type of the new view.
     * @return An instance of OrdersHolderItem containing the inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHolderItem {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersHolderItem(binding)
    }

    /**
     * Binds the order data to the views inside the item layout.
     *
     * @param holder The OrdersHolderItem instance containing the views.
     * @param position The position of the item in the RecyclerView.
     */
    override fun onBindViewHolder(holder: OrdersHolderItem, position: Int) {
        Log.i("filter", "viewholder" + listOfOrders)

        holder.id.text = listOfOrders[position].orderCode.toString()
        holder.shopName.text = listOfOrders[position].customer?.facilityName
        holder.payStatus.text = listOfOrders[position].statusPay
        holder.products_count.text = listOfOrders[position].countItems.toString()
        holder.total.text = listOfOrders[position].total
        // The date is expected as dd-MM-yyyy; formatDate rewrites it as day, month name and year.
        formatDate(holder, listOfOrders[position].date)
        setLocationDecoration(holder, listOfOrders[position].location?.address)

        // The map opens only when lat, lng and address are all non-null; if any of them is
        // missing, the tap does nothing.
        holder.location.setOnClickListener {
            listOfOrders[position].location?.lat?.let {
                listOfOrders[position].location?.lng?.let { lng ->
                    listOfOrders[position].location?.address?.let { add ->
                        openLocation(it, lng, add)
                    }
                }
            }
        }

        // The facility name is passed separately from the customer, so the sheet still gets a name
        // when it is taken from a customer object.
        holder.customer.setOnClickListener {
            showCustomerBottomSheet(
                listOfOrders[position].customer,
                listOfOrders[position].customer?.facilityName
            )
        }

        // The context must be an AppCompatActivity that hosts a NavHostFragment in
        // fragmentContainerView, or the casts throw.
        holder.bill.setOnClickListener {
            val navController: NavController =
                ((context as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                        as NavHostFragment).navController
            val activity = Bundle()
            // The id is run through toInt() and back to a string under the key "id"; a null
            // orderId navigates with an empty bundle.
            listOfOrders[position].orderId?.let {
                activity.putString("id", it.toInt().toString())
            }
            navController.navigate(R.id.viewOrderDetails, activity)
        }

        // This listener is replaced by showStatusBtn, called below, for delivered, refused and
        // cancelled orders.
        holder.statusLayout.setOnClickListener {
            showChangeStatusLayout(
                listOfOrders[position].orderStatus,
                listOfOrders[position].customer?.facilityName,
                listOfOrders[position].orderId.toString(),
                popupMenuItemLiveData
            )
        }

        // Runs after the listeners above, so its per-status click handlers take over the status
        // card.
        showStatusBtn(holder, listOfOrders[position].orderStatus)
    }

    private fun showChangeStatusLayout(
        orderStatus: String?,
        name: String?,
        orderId: String?,
        popupMenuItemLiveData: MutableLiveData<String>
    ) {
        // The change-status sheet opens only when the status text contains the localized
        // "preparing" string; for any other status this call does nothing.
        if (orderStatus?.contains(context.getString(com.quanovan.resources.R.string.preparing)) == true) {
            bottomSheetAlertDialog.showDialog(
                BottomSheetData(
                    title = "Status",
                    name = name,
                    status = orderStatus,
                    id = orderId
                ), popupMenuItemLiveData
            )
        }
    }

    /**
     * Shows or hides the status button and its stroke color according to the order status.
     *
     */
    private fun showStatusBtn(holder: OrdersHolderItem, orderStatus: String?) {
        // Statuses are matched by substring against localized strings in the order new, preparing,
        // delivered, refused, cancelled, and the first match wins; a null status matches none of
        // them.
        if (orderStatus?.contains(context.getString(com.quanovan.resources.R.string.new_bills)) == true) {
            holder.statusLayout.visibility = View.GONE
        } else if (orderStatus?.contains(context.getString(com.quanovan.resources.R.string.preparing)) == true) {
            holder.statusLayout.visibility = View.VISIBLE
            holder.status.text = context.getString(com.quanovan.resources.R.string.preparing)
            holder.cardView.strokeColor = ContextCompat.getColor(context, com.quanovan.resources.R.color.white)
        } else if (orderStatus?.contains(context.getString(com.quanovan.resources.R.string.delivered)) == true) {
            holder.statusLayout.visibility = View.VISIBLE
            holder.status.text = context.getString(com.quanovan.resources.R.string.delivered)
            holder.cardView.strokeColor = ContextCompat.getColor(context, com.quanovan.resources.R.color.white)
            // Overrides the listener from onBindViewHolder, so a delivered order shows an error
            // instead of the status sheet.
            holder.statusLayout.setOnClickListener {
                Helper.showErrorDialog(
                    context,
                    context.getString(com.quanovan.resources.R.string.you_cannot_change_order_status)
                )
            }
        } else if (orderStatus?.contains(context.getString(com.quanovan.resources.R.string.refused)) == true) {
            holder.statusLayout.visibility = View.VISIBLE
            holder.status.text = context.getString(com.quanovan.resources.R.string.refused)
            holder.cardView.strokeColor = ContextCompat.getColor(context, com.quanovan.resources.R.color.white)
            holder.statusLayout.setOnClickListener {
                Helper.showErrorDialog(
                    context, context.getString(com.quanovan.resources.R.string.you_cannot_change_order_status)
                )
            }
        } else if (orderStatus?.contains(context.getString(com.quanovan.resources.R.string.cancelled)) == true) {
            holder.statusLayout.visibility = View.VISIBLE
            holder.status.text = context.getString(com.quanovan.resources.R.string.cancelled)
            holder.cardView.strokeColor = ContextCompat.getColor(context, com.quanovan.resources.R.color.white)
            holder.statusLayout.setOnClickListener {
                Helper.showErrorDialog(
                    context, context.getString(com.quanovan.resources.R.string.you_cannot_change_order_status)
                )
            }
        } else {
            // A null or unrecognized status hides the status card.
            holder.statusLayout.visibility = View.GONE
        }

        // When TAG contains the All value of BillsStatusEnum, the card stays hidden whatever the
        // status is, and this runs last so it overrides the branches above.
        if (TAG?.contains(BillsStatusEnum.All.value) == true) {
            holder.statusLayout.visibility = View.GONE
            holder.cardView.strokeColor = ContextCompat.getColor(context, com.quanovan.resources.R.color.white)
        }
    }

    private fun showCustomerBottomSheet(
        customer: Customer?,
        facilityName: String?
    ) {
        bottomSheetAlertDialog.showDialog(
            BottomSheetData(
                title = "Customer",
                header = context.getString(com.quanovan.resources.R.string.customer_data),
                customerName = customer?.user?.name,
                name = facilityName,
                mobileNo = customer?.phone,
                address = customer?.address
            ), this.popupMenuItemLiveData
        )
    }

    private fun formatDate(holder: OrdersHolderItem, date: String?) {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // SimpleDateFormat is lenient by default, so an out-of-range date such as 32-01-2024 rolls
        // over to 1 February; a string whose start does not match the pattern throws
        // ParseException.
        val parsedDate = date?.let { inputFormat.parse(it) }
        // Falls back to the current date when there is nothing to parse
        val calendar = Calendar.getInstance()
        if (parsedDate != null) {
            calendar.time = parsedDate
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Gives the full month name in the default locale; in English, "05-03-2024" becomes "5
        // March 2024", with the day not zero-padded.
        val month = DateFormatSymbols().months[calendar.get(Calendar.MONTH)]
        val year = calendar.get(Calendar.YEAR)
        val outputDate = "$day $month $year"

        holder.date.text = outputDate
    }

    /**
     * Underlines the address and colors it like a link.
     */
    private fun setLocationDecoration(holder: OrdersHolderItem, address: String?) {
        // A null address yields empty underlined text, so the row stays tappable but the listener
        // will not open a map.
        holder.location.text = Html.fromHtml("<u>${address ?: ""}</u>")
        holder.location.setTextColor(
            ContextCompat.getColor(
                context,
                com.quanovan.resources.R.color.color_blue_4
            )
        )
    }

    private fun openLocation(lat: Double?, lng: Double?, add: String) {
        // Builds a geo URI with the address URL-encoded as the query; for example, 30.0, 31.2 and
        // "Main St" give geo:30.0,31.2?q=Main%20St.
        val uri = "geo:$lat,$lng?q=${Uri.encode(add)}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Restricts the intent to this one package rather than letting the user pick a map app.
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    }

    /**
     * Returns the total number of items in the list.
     *
     * @return The total number of items in the RecyclerView.
     */
    override fun getItemCount(): Int {
        return listOfOrders.size
    }

    /**
     * Replaces the list reference and rebinds every row; there is no diffing, so all visible items
     * are redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateOrders(orders: List<Order>) {
        Log.i("filter", "2" + orders)
        this.listOfOrders = orders
        notifyDataSetChanged()
    }

}
