/*
 * Shows one order's details, fetched by the id in the navigation arguments, and lets the user
 * confirm or cancel the order while it is still new. onCreateView runs initViews, events and
 * observeViews in that order: initViews requests the details, events wires the buttons to view
 * model intents, and observeViews renders every OrdersViewState the view model emits. The confirm,
 * cancel and return intents use orderId, which only the details state fills in, so they carry -1
 * until details arrive. TAG records which popup action was opened, and the shared reason LiveData
 * reads it to choose the intent.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.FragmentBillDetailsBinding
import com.quanovan.albarkahyperdashboard.features.bills.adapters.ProductsInOrderAdapter
import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.states.OrdersViewState
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.albarkahyperdashboard.utils.components.PopupDialog
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.models.OrderDetails
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Covers the deprecated single-argument Html.fromHtml call in setLocationDecoration.
 */
@Suppress("DEPRECATION")
class BillDetailsFragment : Fragment() {
    private var _binding: FragmentBillDetailsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private lateinit var popupDialog: PopupDialog
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val ordersViewModel: OrdersViewModel by viewModel()
    private val args: BillDetailsFragmentArgs by navArgs()
    /**
     * Holds the navigation argument and is used only to request details; orderId is filled
     * separately from the response.
     */
    private var id: String = "-1"
    private var orderId: Int = -1
    /**
     * The cancel button sets this to "cancel". The reason observer sends CancelOrder for "cancel",
     * ReturnOrder for any other non-null value, and nothing while it is null.
     */
    private var TAG: String? = null

    private var currentStatus: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillDetailsBinding.inflate(inflater, container, false)

        initViews()
        events()
        observeViews()

        return binding.root
    }

    private fun events() {
        // A successful update arrives as UpdateOrderStatusResponse, which pops back to the
        // previous screen.
        binding.ok.setOnClickListener {
            lifecycleScope.launch {
                ordersViewModel.ordersIntent.send(OrdersIntent.UpdateOrderStatus(orderId.toString()))
            }
        }

        binding.cancel.setOnClickListener {
            TAG = "cancel"
            // The popup receives the view model's LiveData, which observeViews watches for the
            // chosen reason.
            popupDialog.cancelOrReturnConfirmMessage(
                requireContext(),
                R.layout.dialog_cancel_message,
                TAG,
                ordersViewModel.parentPopupMenuItemLiveData
            )
        }

    }

    private fun observeViews() {
        val liveData = ordersViewModel.parentPopupMenuItemLiveData
        // The reason picked in the popup cancels or returns the order, depending on which action opened it
        liveData.observe(viewLifecycleOwner) {
            // Null values are ignored. The text after the last comma is dropped: "Out of stock,3"
            // becomes "Out of stock". A reason with no comma is kept whole.
            it?.let { reason ->
                if (TAG == "cancel") {
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.CancelOrder(
                                id = orderId.toString(),
                                reasonMessage = reason.substringBeforeLast(",")
                            )
                        )
                    }
                } else if (TAG != null) {
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.ReturnOrder(
                                id = orderId.toString(),
                                reasonMessage = reason.substringBeforeLast(",")
                            )
                        )
                    }
                }
            }
        }

        // Collecting in the view lifecycle scope ends collection when the view is destroyed, so
        // collectResponse never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState.collect {
                collectResponse(it)
            }
        }
    }

    private fun collectResponse(ordersViewState: OrdersViewState) {
        // Every state hides the loader first and only Loading shows it again, so the loader stays
        // visible only while a request is pending.
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)

        when (ordersViewState) {
            is OrdersViewState.Idle -> {}

            is OrdersViewState.OrderDetails -> {
                // A null orderId keeps the previous value, which is -1 before any details arrive.
                ordersViewState.order.orderId?.let { orderId = it }
                binding.mainRV.visibility = View.VISIBLE

                currentStatus = ordersViewState.order.orderStatus
                hideOrViewCancelOkBtns(currentStatus)
                fillViewsWithOrderDetails(ordersViewState.order)
                renderProductsRv(ordersViewState.order.orderDetails)
            }

            is OrdersViewState.UpdateOrderStatusResponse -> {
                findNavController().popBackStack()
            }
            is OrdersViewState.CancelStatusResponse -> {
                findNavController().popBackStack()
            }
            is OrdersViewState.Error -> {
                // Unauthorized errors skip the dialog but still show the error layout with the
                // message.
                if (!ordersViewState.message.contains("Unauthorized"))
                    Helper.showErrorDialog(requireContext(), ordersViewState.message)
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.message
            }
            is OrdersViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), ordersViewState.error)
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.error
            }
            is OrdersViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
            }
            else -> {}
        }
    }

    private fun hideOrViewCancelOkBtns(currentStatus: String?) {
        // The buttons show only when the status contains the localized new_bills text. A null
        // status gives false, so the buttons are hidden.
        if (currentStatus?.contains(getString(com.quanovan.resources.R.string.new_bills)) == true) {
            binding.statusBtns.visibility = View.VISIBLE
        } else binding.statusBtns.visibility = View.GONE
    }

    private fun renderProductsRv(orderDetails: ArrayList<OrderDetails>) {
        binding.productsRV.adapter = ProductsInOrderAdapter(requireContext(), orderDetails)
    }

    private fun fillViewsWithOrderDetails(order: Order) {
        binding.shopName.text = order.shop?.name
        binding.location.let {
            it.text = order.location?.address
            it.setOnClickListener {
                val orderLocation = order.location
                val orderLocationLat: Double? = orderLocation?.lat
                val orderLocationLng: Double? = orderLocation?.lng
                val orderLocationAddress: String? = orderLocation?.address
                // The map opens only when latitude, longitude and address are all present;
                // otherwise the click does nothing.
                if (orderLocationLat != null && orderLocationLng != null && orderLocationAddress != null)
                    openLocation(orderLocationLat, orderLocationLng, orderLocationAddress)
            }
        }
        // Replaces the plain text set above with underlined, blue-coloured text.
        setLocationDecoration(order.location?.address)
        // The same count fills both sides, so 5 items show as "5/5".
        binding.productsCount.text = "${order.countItems}/${order.countItems}"
        binding.date.text = order.date
        binding.total.text = order.amount.toString()
        binding.paymentMethod.text = order.paymentMethod

        if (order.couponCode.isNullOrEmpty()) {
            binding.couponCode.text = getString(com.quanovan.resources.R.string.no_coupon_code)
        } else {
            binding.couponCode.text = order.couponCode
        }

        // Only an exact 0.0 hides the currency sign and shows the placeholder; any other value is
        // printed as is.
        if (order.couponPrice == 0.0) {
            binding.pound.visibility = View.GONE
            binding.couponPrice.text = getString(com.quanovan.resources.R.string.no_coupon_price)
        } else {
            binding.couponPrice.text = order.couponPrice.toString()
        }

        if (order.note.isNullOrEmpty()) {
            binding.notes.text = getString(com.quanovan.resources.R.string.no_notes)
        } else {
            binding.notes.text = order.note
        }

        binding.totalBillBeforeDiscount.text = order.totalPrice.toString()
        binding.instantDiscount.text = order.rangeDiscountAmount.toString()
        binding.deliveryPrice.text = order.deliveryPrice.toString()
    }

    private fun initViews() {
        popupDialog = PopupDialog(requireContext())
        binding.mainRV.visibility = View.GONE
        // The details request goes out before observeViews starts collecting, so the response is
        // rendered only once that collection begins.
        id = args.id
        getOrderDetails(id)

        // The check runs after the request is sent. When the stored login state equals
        // LoginStateEnum.Other.value, the fragment navigates to login.
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value)
            findNavController().navigate(R.id.toLogin)

        binding.toolbar.back.visibility = View.VISIBLE
        binding.toolbar.back.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.toolbarTitle.text =
            getString(com.quanovan.resources.R.string.order_details)

        // The callback is tied to the view lifecycle, so it is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun getOrderDetails(id: String) {
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(OrdersIntent.GetOrderDetails(id = id))
        }
    }

    private fun openLocation(lat: Double, lng: Double, address: String) {
        // The address is URI-encoded into the query: lat 30.0, lng 31.2 and "Main St" give
        // "geo:30.0,31.2?q=Main%20St".
        val gmmIntentUri = Uri.parse("geo:${lat},${lng}?q=${Uri.encode(address)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limits the intent to the Google Maps app instead of offering any handler of geo URIs.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun setLocationDecoration(address: String?) {
        // A null address becomes empty underlined text.
        binding.location.text = Html.fromHtml("<u>${address ?: ""}</u>")
        binding.location.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.quanovan.resources.R.color.color_blue_4
            )
        )
    }

    /**
     * Requires the hosting activity to implement NavigationBarVisibilityListener; otherwise the
     * cast throws.
     */
    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy; later access through binding
        // throws.
        _binding = null
    }
}
