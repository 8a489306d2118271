/*
 * Shows the details of one discount and lets the user edit it or toggle whether it is active.
 * onCreateView inflates the binding, sends a details request for the id taken from the navigation
 * arguments, attaches click handlers, then collects the view model's discount states. Each state
 * either shows the loading or message overlay or fills the screen from the received discount. That
 * discount is kept in a field, so the edit action and the status-error revert both use the last
 * one rendered.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.databinding.FragmentDiscountDetailsBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.toBoolean
import com.quanovan.albarkahyperdashboard.features.storage.intents.DiscountIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.DiscountsStates
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.DiscountViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemsChangedListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.storage.models.Discount
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat
import java.util.Locale

class DiscountDetailsFragment : Fragment(), OnItemsChangedListener {

    private var _binding: FragmentDiscountDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    /**
     * Null until a ViewDiscountDetails state arrives.
     */
    private var discount: Discount? = null
    private val viewModel: DiscountViewModel by viewModel()
    /**
     * Stays -1 when the fragment has no arguments, and then no details request is sent.
     */
    private var discountId: Int = -1
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiscountDetailsBinding.inflate(inflater, container, false)
        initViews()
        events()
        // Collection starts last, after the request and the click handlers are in place.
        observeViews()
        return binding.root
    }

    private fun initViews() {
        val bundle = this.arguments
        if (bundle == null) return
        val args = DiscountDetailsFragmentArgs.fromBundle(bundle)
        discountId = args.discountId
        getDiscountDetails()
    }

    private fun getDiscountDetails() {
        // Uses the fragment's lifecycleScope, not the view's, because this only sends an intent
        // and does not touch the binding.
        lifecycleScope.launch {
            viewModel.discountIntent.send(
                DiscountIntent.GetDiscountDetails(
                    discountId
                )
            )
        }
    }
    private fun events() {
        binding.details.edit.textView.text = getString(R.string.edit)
        binding.toolbarFragment.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbarFragment.tvTitle.visibility = View.VISIBLE
        // Passes the current discount, which is still null if details have not loaded yet.
        binding.details.edit.constraintsLayout.setOnClickListener {
            val action =
                DiscountDetailsFragmentDirections.viewAddNewDiscountFragment(
                    discount
                )
            findNavController().navigate(action)
        }
        binding.details.activeStatus.setOnClickListener {
            // The request carries only the id, not the switch's new checked value.
            setStatus(discountId)
        }
    }


    private fun setStatus(id: Int) {
        lifecycleScope.launch {
            viewModel.discountIntent.send(DiscountIntent.SetStatus(id))
        }
    }

    private fun observeViews() {
        // Collecting in the view lifecycle scope stops it when the view is destroyed, so the
        // binding is never read after it is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discountState.collect { state ->
                binding.loading.root.visibility = View.GONE
                binding.msgLayout.root.visibility = View.GONE
                when (state) {
                    is DiscountsStates.Idle -> {}
                    is DiscountsStates.Loading -> {
                        binding.scrollView.visibility = View.GONE
                        binding.loading.root.visibility = View.VISIBLE
                    }
                    is DiscountsStates.ViewDiscountDetails -> {
                        discount = state.discount
                        renderDiscountDetails()
                    }
                    is DiscountsStates.Error -> {
                        // Errors whose text contains "Unauthorized" are not shown here.
                        if (!state.error.contains("Unauthorized"))
                            Helper.showErrorDialog(requireContext(), state.error)
                    }
                    is DiscountsStates.ServerError -> {
                        setMsgLayout(state.error, R.raw.lottie_error)
                    }
                    is DiscountsStates.StatusError ->{
                        Helper.showErrorDialog(requireContext(), state.error)
                        // Revert the switch to the last known status
                        binding.details.activeStatus.isChecked = (discount?.status ?: 0).toBoolean()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setMsgLayout(msg: String, lottieIcon: Int) {
        binding.scrollView.visibility = View.GONE
        binding.msgLayout.root.visibility = View.VISIBLE
        binding.msgLayout.icon.setAnimation(lottieIcon)
        binding.msgLayout.tvMessage.text = msg
    }

    private fun renderDiscountDetails() {
        // A null discount shows the general empty message with the empty-box animation instead of
        // the details.
        if (discount == null) {
            setMsgLayout(getString(R.string.message_empty_list_general), R.raw.empty_box_lottie)
        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.toolbarFragment.tvTitle.text = discount?.product?.name
            setShopData()
            setOwnerData()
            // A price is written only when it is non-null; otherwise the text view keeps its
            // existing text.
            discount?.priceAfter?.let { setPrice(it, binding.details.discountPriceAfter) }
            discount?.priceBefore?.let { setPrice(it, binding.details.discountPriceBefore) }
            setDiscountData()
        }
    }

    private fun setDiscountData() {
        // A missing status counts as 0 before it is converted to the switch state.
        binding.details.activeStatus.isChecked = (discount?.status ?: 0).toBoolean()
        binding.details.tvTitle.text = discount?.product?.name
        binding.details.minQty.text = discount?.minimumOrderNumber.toString()
        binding.details.maxQty.text = discount?.maximumOrderNumber.toString()
        binding.details.startDate.text = "${discount?.startFormat}"
        binding.details.endDate.text = "${discount?.endFormat}"
        binding.details.discountPercentage.text = discount?.percent.toString()
        discount?.product?.icon?.let { Helper.loadImage(requireContext(), it, binding.productIcon) }
    }

    private fun setShopData() {
        // Requires the discount to have a shop with a logo; otherwise the !! throws a
        // NullPointerException.
        Helper.loadImage(requireContext(), discount?.shop?.logo!!, binding.details.shopImage)
        binding.details.shopName.text = discount?.shop?.name
    }

    private fun setOwnerData() {
        // Owner accounts do not see the owner section, while other accounts see the owner's avatar
        // and name, which must be present because of the !! below.
        if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
            binding.details.ownerCont.visibility = View.GONE
        } else {
            Helper.loadImage(requireContext(), discount?.owner?.user?.avatar!!, binding.details.ownerImage)
            binding.details.ownerName.text = discount?.owner?.user?.name
        }
    }

    private fun setPrice(price: Float, priceTextView: TextView) {
        // Locale.ENGLISH gives the same digits and grouping on any device locale; for example,
        // 1234.5f becomes "1,234.5" followed by a space and the currency name.
        priceTextView.text =
            NumberFormat.getNumberInstance(Locale.ENGLISH).format(price) + " " +  getString(R.string.currency_name)
    }

    override fun onStart() {
        // The host activity must implement NavigationBarVisibilityListener, or this cast throws;
        // the bar is hidden on every start.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because its views belong to the destroyed view.
        _binding = null
    }
}
