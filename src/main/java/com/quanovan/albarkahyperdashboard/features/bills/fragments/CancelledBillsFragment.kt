/*
 * Shows the cancelled bills in a paged list that the user can narrow from a bottom-sheet filter.
 * Filter choices are kept in fields (key, value, sort, selectedGovernorate, selectedRegions).
 * setFilterData folds them into an OrdersFilterRequest and sends it, with a page number, as an
 * intent to the view model shared with the parent fragment. View states come back through
 * collectResponse, which fills the list, the governorate and region pickers, the loaders or the
 * error layout. Scrolling to the last row asks for the next page, and the search-key dropdown is
 * wired on the first onResume of each view.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.databinding.FragmentCancelledBillsBinding
import com.quanovan.albarkahyperdashboard.features.bills.adapters.BillsAdapter
import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.states.OrdersViewState
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.data.bills.utils.BillsStatusEnum
import com.quanovan.data.bills.utils.PaymentMethodEnum
import com.quanovan.domain.orders.models.Governorate
import com.quanovan.domain.orders.models.Order
import com.quanovan.domain.orders.models.Region
import com.quanovan.domain.orders.requests.OrdersFilterRequest
import com.quanovan.domain.storage.requests.Sort
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Order details open through parentPopupMenuItemLiveData, which is handed to BillsAdapter in
 * setOrdersAdapter and observed in observeViews.
 */
class CancelledBillsFragment : Fragment(), OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentCancelledBillsBinding? = null

    private lateinit var billsAdapter: BillsAdapter

    /**
     * Null until initViews creates it, hence the safe calls in every click handler.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private val binding get() = _binding!!

    // The view model is shared with the parent fragment
    private val ordersViewModel: OrdersViewModel by lazy {
        // requireParentFragment throws if this fragment is not hosted inside another fragment; the
        // lazy delegate resolves the model on first access, during onCreateView.
        requireParentFragment().getViewModel<OrdersViewModel>()
    }

    private lateinit var rvListener: RecyclerView.OnScrollListener
    /**
     * Set by the parent's reset signal and cleared only by the sheet's search button; while true,
     * setFilterData sends an empty filter map, so the search key and text are ignored.
     */
    private var refreshCliked = false

    /**
     * While true, the next list result scrolls back to row 0. A page request sets it false so
     * appended rows keep the scroll position, and initOrdersRV then sets it back to true.
     */
    private var scrollToStart = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews sends the first page-1 request and creates bottomSheetBehavior, which the
        // handlers attached in events rely on.
        _binding = FragmentCancelledBillsBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun events() {
        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast assumes the RecyclerView uses a LinearLayoutManager; any other manager
                // throws ClassCastException.
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                println(position.toString())
                val itemCount = recyclerView.layoutManager?.itemCount ?: 0
                // Example: with 20 rows loaded, the last visible position 19 equals itemCount - 1,
                // so the next page is requested.
                if (position == itemCount - 1) { // last position
                    println(itemCount.toString())
                    // The page number comes from the view model's pageStateForCancelledBills, so
                    // the view model, not this fragment, tracks which page comes next.
                    if (ordersViewModel.hasMorePagesStateForCancelledBills.value) {
                        scrollToStart = false
                        // The next page reuses the last request's filter, so text typed but not yet
                        // searched does not change the list being paged.
                        getOrdersByStatus(
                            ordersViewModel.pageStateForCancelledBills.value
                        )
                    }
                }
            }
        }

        binding.ordersRv.addOnScrollListener(rvListener)

        // The search field is not focusable, so a tap on it or on its end icon opens the sheet
        // instead of the keyboard.
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.search.textInputLayout.setEndIconOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Runs a fresh page-1 search with the sheet's current inputs; refreshCliked is cleared
        // first so the key and text are used again.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            refreshCliked = false
            setFilterData(true, 1)
            // postValue delivers to the parent's observers on a later main-thread pass, not during
            // this click.
            ordersViewModel.checkFilterSearchClickedMutableLiveData.postValue(4)
        }

        // Puts every sheet control and filter field back to defaults (first search key,
        // descending, no governorate or regions) and reloads page 1. refreshCliked is not touched,
        // so after a toolbar reset the reload still sends an empty map.
        binding.bottomSearch.clearFilter.root.setOnClickListener {
            binding.bottomSearch.searchType.setText(searchTypeList[0], false)
            binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
            binding.bottomSearch.statusCont.check(binding.bottomSearch.available.id)
            binding.bottomSearch.statusCont.visibility = View.INVISIBLE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE
            binding.bottomSearch.governorateCont.visibility = View.GONE
            binding.bottomSearch.regionCont.visibility = View.GONE
            binding.bottomSearch.paymentMethodCont.visibility = View.GONE
            binding.bottomSearch.title.visibility = View.VISIBLE
            binding.bottomSearch.sortCont.visibility = View.VISIBLE
            binding.bottomSearch.searchText.setText("")

            key = keysList[0]
            value = ""
            sort = Sort.DESC.value
            // This filter is replaced when setFilterData below rebuilds it from the reset fields
            // and the emptied search box.
            filter = OrdersFilterRequest(
                status,
                sort,
                paymentMethod,
                mapOf(key to value),
                selectedGovernorate,
                arrayListOf()
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.search.searchProducts.setText("")
            binding.bottomSearch.region.setText("")
            binding.bottomSearch.governorate.setText("")
            binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
            selectedGovernorate = ""
            selectedRegions = mutableListOf()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }
    }

    private var backPressed = false
    private fun observeViews() {
        // The toolbar's reset (BillsStatusFragment.refresh) reloads the shown tab unfiltered and
        // descending, so the sheet is put back to match and its next pages continue that list.
        ordersViewModel.refreshFragmentMutableLiveData.observe(viewLifecycleOwner) {
            // The isMenuVisible check means only a fragment whose menu is visible reacts to the
            // shared signal.
            if (it == true && isMenuVisible) {
                refreshCliked = true
                binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
                binding.bottomSearch.governorate.setText("")
                binding.bottomSearch.region.setText("")
                selectedGovernorate = ""
                selectedRegions = mutableListOf()
                // The filter is rebuilt here without sending a request; later pages asked for by
                // the scroll listener reuse it.
                filter = OrdersFilterRequest(status, Sort.DESC.value, paymentMethod, mapOf(), "", ArrayList())
                // Clearing the value makes the signal act once; a re-created view that observes
                // again receives null and skips it.
                ordersViewModel.refreshFragmentMutableLiveData.value = null
            }
        }
        ordersViewModel.parentPopupMenuItemLiveData.observe(viewLifecycleOwner) {
            // Any order placed on this live data opens its details; setting it to null afterwards
            // stops the navigation from repeating when a new view observes again.
            it?.let {
                findNavController().navigate(
                    NewBillsFragmentDirections.viewOrderDetails(
                        it
                    )
                )
                ordersViewModel.parentPopupMenuItemLiveData.value = null
            }
        }
        // Collection runs on the view lifecycle's scope, so it is cancelled when that lifecycle is
        // destroyed, before _binding is cleared in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState.collect {
                collectResponse(it)
            }
        }
    }

    /**
     * Both loaders and the paging spinner are hidden on every state, so only Loading and
     * Pagination turn them back on. Any other state, including the else branch, just leaves them
     * hidden.
     */
    private fun collectResponse(ordersViewState: OrdersViewState) {
        Helper.loadingAnimationVisibility(GONE, binding.actionLoadingAnimation.root)
        Helper.loadingAnimationVisibility(GONE, binding.bottomSearch.loading.root)
        binding.pagingLoadingImg.visibility = GONE
        when (ordersViewState) {
            is OrdersViewState.Idle -> {}
            is OrdersViewState.Pagination -> {
                binding.pagingLoadingImg.visibility = VISIBLE
            }
            is OrdersViewState.OrdersByFilterForCanelled -> {
                binding.layout.root.visibility = GONE
                binding.ordersRv.visibility = View.VISIBLE
                initOrdersRV(ordersViewState.orders)
                Log.i("testBack", status)
            }
            is OrdersViewState.GovernorateList -> {
                setGovernorateAdapter(ordersViewState.list)
            }
            is OrdersViewState.RegionsList -> {
                setRegionAdapter(ordersViewState.list)
            }
            is OrdersViewState.Error -> {
                // Messages containing "Unauthorized" skip the dialog but still replace the list
                // with the error layout.
                if (!ordersViewState.message.contains("Unauthorized"))
                    Helper.showErrorDialog(requireContext(), ordersViewState.message)
                binding.ordersRv.visibility = GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(R.raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.message
            }
            is OrdersViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), ordersViewState.error)
                binding.ordersRv.visibility = GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(R.raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.error
            }
            is OrdersViewState.Loading -> {
                // Loading shows both the sheet's loader and the page loader; the next state hides
                // them again at the top of this method.
                Helper.loadingAnimationVisibility(VISIBLE, binding.bottomSearch.loading.root)
                Helper.loadingAnimationVisibility(VISIBLE, binding.actionLoadingAnimation.root)
            }
            else -> {}
        }
    }

    /**
     * Resolved by Koin on first access, in initViews.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private fun initViews() {
        binding.ordersRv.visibility = GONE
        setFilterData(true, 1)
        setOrdersAdapter()
        binding.bottomSearch.search.textView.text = getString(R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(R.string.clear_filter)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        // The sheet starts hidden; it is first expanded from the search field or its icon.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.search.searchProducts.hint = getString(R.string.orders_search)
        binding.search.searchProducts.isClickable = true
        binding.search.searchProducts.isFocusable = false
        // When the stored login state equals LoginStateEnum.Other, the user is sent to the login
        // screen; the page-1 request from setFilterData above has already been started by then.
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value) {
            findNavController().navigate(com.quanovan.albarkahyperdashboard.R.id.toLogin)
        }
    }

    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var paymentMethodList: ArrayList<String>

    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    private lateinit var paymentMethodAdapter: ArrayAdapter<String>

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume. Its order must match keysList, because the picked position
        // indexes both lists: position 3 (order code) selects filter[code].
        searchTypeList = arrayListOf(
            getString(R.string.customer_name),
            getString(R.string.shop_name),
            getString(R.string.facility_name),
            getString(R.string.order_code),
            getString(R.string.payment_method),
            getString(R.string.regions)
        )

        paymentMethodList = arrayListOf(getString(R.string.cash), getString(R.string.installment))

        // Also resets key to the first entry and value to "" on the first resume of each view.
        if (binding.bottomSearch.searchType.adapter == null) setSearchKeyAdapter()

        (parentFragment as BillsStatusFragment).setStatus(status)
    }

    private fun setSearchKeyAdapter() {
        searchTypeAdapter =
            ArrayAdapter(requireContext(), com.quanovan.albarkahyperdashboard.R.layout.item_dropdown, searchTypeList)
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
        binding.bottomSearch.searchType.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, p, _ ->
                key = keysList[p]

                // The plain text-search layout is restored first, then adjusted for the two keys
                // that use pickers.
                binding.bottomSearch.apply {
                    governorateCont.visibility = GONE
                    regionCont.visibility = GONE
                    paymentMethodCont.visibility = GONE
                    searchCont.visibility = VISIBLE
                    title.visibility = VISIBLE
                    sortCont.visibility = VISIBLE
                }

                when (p) {
                    // The payment key replaces the text box with the Cash/Installment dropdown,
                    // which also resets value.
                    4 -> {
                        binding.bottomSearch.apply {
                            searchCont.visibility = GONE
                            paymentMethodCont.visibility = VISIBLE
                            method.visibility = VISIBLE
                        }
                        setPaymentMethodAdapter()
                    }
                    // The regions key shows the governorate and region pickers disabled;
                    // setGovernorateAdapter and setRegionAdapter enable them once their lists
                    // arrive.
                    5 -> {
                        binding.bottomSearch.apply {
                            paymentMethodCont.visibility = GONE
                            method.visibility = GONE
                            statusCont.visibility = GONE
                            searchCont.visibility = GONE
                            title.visibility = GONE
                            sortCont.visibility = GONE
                            governorateCont.visibility = VISIBLE
                            regionCont.visibility = VISIBLE
                            governorateCont.setClickable(false)
                            governorateCont.setEnabled(false)
                            regionCont.setClickable(false)
                            regionCont.setEnabled(false)
                        }
                        lifecycleScope.launch {
                            // The governorate list returns as OrdersViewState.GovernorateList and
                            // reaches setGovernorateAdapter through collectResponse.
                            ordersViewModel.ordersIntent.send(OrdersIntent.GetGovernorate("1"))
                        }
                    }
                    else -> {
                        // Nothing
                    }
                }
            }

        // Runs when the adapter is first set, so key and value start at the first search type with
        // no text.
        key = keysList[0]
        value = ""
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    /**
     * Called each time payment method is picked as the key, so value and the shown text go back to
     * the first option, Cash.
     */
    private fun setPaymentMethodAdapter() {
        paymentMethodAdapter =
            ArrayAdapter(requireContext(), com.quanovan.albarkahyperdashboard.R.layout.item_dropdown, paymentMethodList)
        binding.bottomSearch.method.setText(paymentMethodList[0])
        binding.bottomSearch.method.setAdapter(paymentMethodAdapter)
        // value holds the enum value sent to the server, while the field shows the localized
        // label.
        value = PaymentMethodEnum.Cash.value
        binding.bottomSearch.method.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, p, _ ->
                when (p) {
                    0 -> {
                        value = PaymentMethodEnum.Cash.value
                    }
                    1 -> {
                        value = PaymentMethodEnum.Installment.value
                    }
                    else -> {
                        // Nothing
                    }
                }
            }
    }

    /**
     * Throws NullPointerException if any governorate has a null name. Each item's code is the id
     * as text, later stored in selectedGovernorate.
     */
    private fun setGovernorateAdapter(list: List<Governorate>) {
        val items = arrayListOf<SearchableItem>()
        list.forEach {
            items.add(SearchableItem(it.name!!, it.id.toString()))
        }
        // The picker stays disabled from the key choice until this list arrives.
        binding.bottomSearch.governorateCont.setClickable(true)
        binding.bottomSearch.governorateCont.setEnabled(true)
        binding.bottomSearch.governorateCont.setEndIconOnClickListener {
            showGovernorateSpinner(items)
        }
        binding.bottomSearch.governorate.setOnClickListener {
            showGovernorateSpinner(items)
        }
    }

    private fun showGovernorateSpinner(items: List<SearchableItem>) {
        SearchableSingleSelectSpinner.show(
            requireContext(),
            getString(R.string.governorate),
            items,
            object : SingleSelectionCompleteListener {
                // Requests the chosen governorate's regions, stores its code, and clears any
                // earlier region choice and its text.
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.GetRegionsByGovernorate(
                                selectedItem.code,
                                "1"
                            )
                        )
                    }
                    selectedGovernorate = selectedItem.code
                    binding.bottomSearch.governorate.setText(selectedItem.text)
                    selectedRegions = mutableListOf()
                    binding.bottomSearch.region.setText("")
                }
            }
        )
    }

    private var listOfRegions: List<Region> = arrayListOf()
    private fun setRegionAdapter(list: List<Region>) {
        // Keeps the last region list received.
        listOfRegions = list
        val items = arrayListOf<SearchableItem>()
        list.forEach {
            items.add(SearchableItem(it.name!!, it.id.toString()))
        }
        // Like the governorate picker, this one opens only after its list has arrived.
        binding.bottomSearch.regionCont.setClickable(true)
        binding.bottomSearch.regionCont.setEnabled(true)
        binding.bottomSearch.regionCont.setEndIconOnClickListener {
            showRegionSpinner(items)
        }
        binding.bottomSearch.region.setOnClickListener {
            showRegionSpinner(items)
        }
    }

    private fun showRegionSpinner(items: List<SearchableItem>) {
        SearchableMultiSelectSpinner.show(
            requireContext(),
            getString(R.string.regions),
            getString(R.string.ok),
            items,
            object : SelectionCompleteListener {
                // Each confirm replaces the selection rather than adding to it. The text lists
                // each name followed by a comma, so picking A and B shows "A,B,".
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {

                    selectedRegions.clear()
                    var text = ""
                    selectedItems.forEach { items ->
                        text += "${items.text},"
                        // toInt throws NumberFormatException if a code is not numeric; the codes
                        // come from region ids in setRegionAdapter.
                        selectedRegions.add(items.code.toInt())
                    }
                    binding.bottomSearch.region.setText(text)
                }
            }
        )
    }

    /**
     * Query keys used as the filter map's key, in the same order as searchTypeList. The regions
     * choice (index 5) filters by governorate id.
     */
    private val keysList = arrayListOf(
        "filter[customer]",
        "filter[shop]",
        "filter[facility_name]",
        "filter[code]",
        "filter[payment_method]",
        "filter[governorate_id]"
    )

    /**
     * Fixed to the cancelled status for every request from this tab.
     */
    private var status: String = BillsStatusEnum.Canceled.value
    /**
     * Never reassigned here, so every request carries an empty payment method; the payment choice
     * travels in the filter map instead.
     */
    private var paymentMethod: String = ""
    private var sort: String = Sort.DESC.value
    private var key: String = keysList[0]
    /**
     * Assigned by setSearchKeyAdapter, setPaymentMethodAdapter or setFilterData before any filter
     * reads it.
     */
    private lateinit var value: String
    private var selectedGovernorate: String = ""
    private var selectedRegions = mutableListOf<Int>()

    /**
     * Uses "" rather than value because value is still unassigned when the fields initialize.
     */
    private var filter = OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to ""), selectedGovernorate, arrayListOf())

    /**
     * Sends an OrdersFilter intent with the given page and the filter as it stands at call time;
     * results come back through viewState.
     */
    private fun getOrdersByStatus(page: Int) {
        Log.i("filter", filter.toString())
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(OrdersIntent.OrdersFilter(page, filter))
        }
    }

    private fun setOrdersAdapter() {
        // Starts empty; rows arrive through updateOrders in initOrdersRV.
        billsAdapter = BillsAdapter(
            requireContext(),
            arrayListOf(),
            ordersViewModel.parentPopupMenuItemLiveData,
            BillsStatusEnum.Canceled.value
        )
        binding.ordersRv.adapter = billsAdapter
    }

    private fun initOrdersRV(orders: List<Order>) {
        // An empty result hides the list and shows the empty-box animation without calling
        // updateOrders, so the adapter keeps its previous rows while hidden.
        if (orders.isEmpty()) {
            binding.ordersRv.visibility = GONE
            binding.layout.layout.visibility = View.VISIBLE
            binding.layout.icon.setAnimation(R.raw.empty_box_lottie)
        } else {
            binding.ordersRv.visibility = View.VISIBLE

            binding.layout.layout.visibility = GONE
            billsAdapter.updateOrders(orders)
            // A fresh search jumps to the top. After a page request, scrollToStart is false, so
            // the position is kept and the flag is reset for the next result.
            if (scrollToStart) {
                binding.ordersRv.scrollToPosition(0)
            } else {
                scrollToStart = true
            }

            binding.ordersRv.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        // The listener removes itself first, so it logs a timestamp on the next
                        // layout pass only.
                        binding.ordersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        Log.d(
                            "ptime",
                            "appendProducts: 3- ${System.currentTimeMillis()}"
                        )

                    }
                }
            )
        }
    }

    /**
     * Builds the filter from the sheet and sends it for the given page. Text keys read the search
     * box, the governorate key uses selectedGovernorate, and the payment key keeps the value set
     * by the payment dropdown. For example, key filter[code] with text 123 gives the map
     * {filter[code]=123}.
     */
    private fun setFilterData(isNewFilter: Boolean, page: Int) {
        setSortData()
        if (key != keysList[5] && key != keysList[4]) {
            value = binding.bottomSearch.searchText.text.toString()
        } else if (key == keysList[5]) {
            value = selectedGovernorate
        }
        // After a toolbar reset, the map is sent empty while sort, governorate and regions still
        // apply.
        if (refreshCliked) {
            Log.i("testBack", "filter1")
            filter = OrdersFilterRequest(
                status,
                sort,
                paymentMethod,
                mapOf(),
                selectedGovernorate,
                selectedRegions as ArrayList<Int>
            )
        } else {
            Log.i("testBack", "filter2")
            filter = OrdersFilterRequest(
                status,
                sort,
                paymentMethod,
                mapOf(key to value),
                selectedGovernorate,
                selectedRegions as ArrayList<Int>
            )
        }
        getOrdersByStatus(page)
    }

    /**
     * Resets the sheet and reloads page 1 like the clear-filter button, but it checks asc after
     * desc. setSortData therefore reads ascending, and the request goes out with Sort.ASC.
     */
    private fun refreshFragment() {
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
        binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
        binding.bottomSearch.statusCont.check(binding.bottomSearch.available.id)
        binding.bottomSearch.statusCont.visibility = View.INVISIBLE
        binding.bottomSearch.searchCont.visibility = View.VISIBLE
        binding.bottomSearch.searchText.setText("")

        key = keysList[0]
        value = ""
        sort = Sort.DESC.value
        filter = OrdersFilterRequest(
            status,
            sort,
            paymentMethod,
            mapOf(key to value),
            selectedGovernorate,
            arrayListOf()
        )
        binding.bottomSearch.sortCont.check(binding.bottomSearch.asc.id)
        binding.search.searchProducts.setText("")
        binding.bottomSearch.region.setText("")
        binding.bottomSearch.governorate.setText("")
        binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
        selectedGovernorate = ""
        selectedRegions = mutableListOf()
        setFilterData(true, 1)
    }

    private fun setSortData() {
        // Ascending unless the desc button is checked, so having no checked button also means
        // ascending.
        sort = Sort.ASC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.desc.id) {
            sort = Sort.DESC.value
        }
    }

    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(VISIBLE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
