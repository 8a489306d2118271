/*
 * Shows the paged list of orders with the new status and lets the user filter it from a bottom
 * sheet. setFilterData builds each request from the sheet's sort choice, the chosen search key and
 * its value, and the selected governorate and regions. It stores that request in filter and sends
 * it as an OrdersFilter intent to the view model it shares with the parent fragment. Results come
 * back through the view model's viewState flow, which collectResponse turns into list, empty,
 * error or loading views; governorate and region lists arrive the same way and feed the searchable
 * spinners. The scroll listener asks for the next page with the stored filter, and the parent's
 * refresh and popup-menu LiveData reset that filter or open an order's details.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.FragmentNewBillsBinding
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
import com.quanovan.resources.R.raw
import com.quanovan.resources.R.string
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Holds the filter state between requests: key, value, sort, selectedGovernorate and
 * selectedRegions are read by setFilterData and reset by the clear-filter and refresh handlers.
 */
class NewBillsFragment : Fragment(), OnItemClickListener {
    private var _binding: FragmentNewBillsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var paymentMethodList: ArrayList<String>

    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    private lateinit var paymentMethodAdapter:ArrayAdapter<String>
    /**
     * Set when the parent's refresh is observed and cleared by the sheet's search button; while it
     * is true, setFilterData sends an empty search map, so the typed or chosen search value is
     * dropped.
     */
    private var refreshCliked = false
    /**
     * Search value paired with key. It is first assigned by setFilterData, called from initViews,
     * and is reset by setSearchKeyAdapter, the payment method dropdown and the clear-filter
     * handler.
     */
    private lateinit var value: String
    /**
     * Sort order sent in the filter; setSortData recomputes it from the radio group each time
     * setFilterData runs.
     */
    private var sort =
        Sort.DESC.value

    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    // shared with the parent fragment
    private val ordersViewModel: OrdersViewModel by lazy {
        requireParentFragment().getViewModel()
    }

    /**
     * Cleared just before a next page is requested, so initOrdersRV keeps the scroll position for
     * that one result and then sets it back to true, making a later new filter scroll to the top.
     */
    private var scrollToStart = true
    private var status = BillsStatusEnum.New.value
    private var paymentMethod = ""
    /**
     * Query keys in the same order as searchTypeList: the dropdown position picks the key, so
     * position 4 is the payment method and 5 the governorate. Reordering one list without the
     * other sends the wrong key.
     */
    private val keysList: ArrayList<String> =
        arrayListOf(
            "filter[customer]",
            "filter[shop]",
            "filter[facility_name]",
            "filter[code]",
            "filter[payment_method]",
            "filter[governorate_id]"
        )
    private var key = keysList[0]
    /**
     * Filter of the last request; the scroll listener reuses it for later pages, so it changes
     * only when a search, a clear or a refresh rebuilds it.
     */
    private var filter = OrdersFilterRequest(
        status = status,
        sort = sort,
    method = "",
    search = mapOf(key to ""),
    governorate = "",
    regionList = java.util.ArrayList()
    )
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    private var selectedGovernorate = ""
    /**
     * Ids of the regions picked in the multi-select spinner, sent as regionList; emptied when
     * another governorate is chosen or the filter is cleared.
     */
    private var selectedRegions = mutableListOf<Int>()

    private lateinit var billsAdapter: BillsAdapter
    private lateinit var rvListener: RecyclerView.OnScrollListener

    /**
     * Last region list received, stored by setRegionAdapter.
     */
    private var listOfRegions: List<Region> = arrayListOf()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViews, which already sends the request for page 1;
        // events attaches the listeners before observeViews starts collecting the results.
        _binding = FragmentNewBillsBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }


    private fun events() {
        rvListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    val visiblePos = layoutManager.findLastVisibleItemPosition()
                    println(visiblePos.toString())

                    // Runs when the scroll state changes and checks whether the last adapter row
                    // is visible: with 20 rows, visiblePos 19 equals 20 - 1. With no rows,
                    // totalItemCount is 0 and findLastVisibleItemPosition returns NO_POSITION
                    // (-1), which also matches.
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    if (visiblePos == totalItemCount - 1) {
                        println(totalItemCount.toString())

                        //means you have reached at end
                        if (ordersViewModel.hasMorePagesStateForNewBills.value) {
                            scrollToStart = false
                            // The next page reuses the filter of the last request, so text typed
                            // but not yet searched does not change the list being paged.
                            getOrdersByStatus(
                                ordersViewModel.pageStateForNewBills.value
                            )
                        }
                    }
                }
            }
        binding.ordersRv.addOnScrollListener(rvListener)
        // The search field and its end icon only open the sheet; initViews makes the field
        // unfocusable so it acts as a button.
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.search.textInputLayout.setEndIconOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Search applies the sheet. It clears the refresh flag first so setFilterData uses the
        // chosen key and value, then requests page 1 and posts 0 to the shared
        // checkFilterSearchClicked LiveData.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            refreshCliked = false
            setFilterData(true, 1)
            ordersViewModel.checkFilterSearchClickedMutableLiveData.postValue(0)
        }
        // Clear filter resets the sheet's views, key, value, sort, governorate and regions, then
        // requests page 1. setFilterData at the end rebuilds filter from the reset views (empty
        // text, desc checked, first key), replacing the one built below.
        binding.bottomSearch.clearFilter.root.setOnClickListener {
            binding.bottomSearch.searchType.setText(searchTypeList[0], false)

            binding.bottomSearch.sortCont.check(
                binding.bottomSearch.desc.id
            )
            binding.bottomSearch.statusCont.check(
                binding.bottomSearch.available.id
            )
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
            val searchFilter = mapOf(key to value)
            filter = OrdersFilterRequest(
                status = status,
                sort = sort,
                method = paymentMethod,
                search = searchFilter,
                governorate = selectedGovernorate,
                regionList = ArrayList()
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.search.searchProducts.setText("")
            binding.bottomSearch.region.setText("")
            binding.bottomSearch.governorate.setText("")
            binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
            selectedGovernorate = ""
            selectedRegions = arrayListOf()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }

    }

    private fun observeViews() {
        // The toolbar's reset (BillsStatusFragment.refresh) reloads the shown tab unfiltered and
        // descending, so the sheet is put back to match and its next pages continue that list.
        ordersViewModel.refreshFragmentMutableLiveData.observe(viewLifecycleOwner) {
            // Only the fragment whose menu is visible reacts, so other fragments observing the
            // same LiveData keep their filters.
            if (it == true && isMenuVisible) {
                refreshCliked = true
                binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
                binding.bottomSearch.governorate.setText("")
                binding.bottomSearch.region.setText("")
                selectedGovernorate = ""
                selectedRegions = arrayListOf()
                // Only the stored filter is replaced and no request is sent here, so the next page
                // requested by scrolling uses this unfiltered, descending filter.
                filter = OrdersFilterRequest(
                    status = status,
                    sort = Sort.DESC.value,
                    method = paymentMethod,
                    search = mapOf(),
                    governorate = "",
                    regionList = ArrayList()
                )
                // Setting null consumes the event, so an observer attached later, which receives
                // the last value, does not reset again.
                ordersViewModel.refreshFragmentMutableLiveData.value = null
            }
        }
        // This LiveData is also handed to BillsAdapter. A non-null order opens its details, then
        // the value is set to null so coming back to this fragment does not navigate again.
        ordersViewModel.parentPopupMenuItemLiveData.observe(viewLifecycleOwner) {
            if(it != null) {
                val actionDestination = NewBillsFragmentDirections.viewOrderDetails(it)
                findNavController().navigate(actionDestination)
                ordersViewModel.parentPopupMenuItemLiveData.value = null
            }
        }
        // Collected on the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState
                .collect {
                    collectResponse(it)

                }
        }
    }

    private fun collectResponse(
        ordersViewState: OrdersViewState,
    ) {

        // Every state first hides both loading animations and the paging spinner, so each branch
        // only turns on what it needs; Loading and Pagination show theirs again.
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        Helper.loadingAnimationVisibility(View.GONE, binding.bottomSearch.loading.root)
        binding.pagingLoadingImg.visibility = View.GONE
        when (ordersViewState) {
            is OrdersViewState.Idle -> {

            }

            is OrdersViewState.Pagination -> {
                binding.pagingLoadingImg.visibility = View.VISIBLE
            }

            is OrdersViewState.OrdersByFilterForNew -> {
                // initOrdersRV then chooses again between the list and the empty view, based on
                // whether the received orders are empty.
                binding.layout.root.visibility = View.GONE
                binding.ordersRv.visibility = View.VISIBLE
                initOrdersRV(ordersViewState.orders)
                Log.i("testEmptyBox", status)
            }

            is OrdersViewState.GovernorateList -> {
                setGovernorateAdapter(ordersViewState.list)
            }

            is OrdersViewState.RegionsList -> {
                setRegionAdapter(ordersViewState.list)
            }

            is OrdersViewState.Error -> {
                // Messages containing "Unauthorized" get no dialog but still replace the list with
                // the error view and message.
                if (!ordersViewState.message.contains("Unauthorized")) {
                    Helper.showErrorDialog(requireContext(), ordersViewState.message)
                }
                binding.ordersRv.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.message
            }

            is OrdersViewState.ServerError -> {
                // A server error always shows the dialog as well as the error view.
                Helper.showErrorDialog(requireContext(), ordersViewState.error)
                binding.ordersRv.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.error
            }

            is OrdersViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.bottomSearch.loading.root)
                Helper.loadingAnimationVisibility(
                    View.VISIBLE,
                    binding.actionLoadingAnimation.root
                )
            }
            else -> {}
        }
    }

    /**
     * The first page is requested before the adapter is set and before the sheet's labels are
     * filled; its result arrives later through the viewState collector started in observeViews.
     */
    private fun initViews() {
        binding.ordersRv.visibility = View.GONE
        setFilterData(true, 1)
        setOrdersAdapter()

        binding.bottomSearch.search.textView.text =
            getString(string.search)

        binding.bottomSearch.clearFilter.textView.text =
            getString(string.clear_filter)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        // The sheet starts hidden and is opened only from the search field or its end icon.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.search.searchProducts.hint =
            getString(string.orders_search)
        binding.search.searchProducts.isClickable = true
        binding.search.searchProducts.isFocusable = false
        // If the stored login state equals LoginStateEnum.Other, the user is sent to the login
        // screen; the first request has already been sent by then.
        if (sharedPreferencesManager.getLoginState().equals(LoginStateEnum.Other.value)) {
            findNavController().navigate(R.id.toLogin)
        }

    }

    override fun onResume() {
        super.onResume()
        // These lists are built here because they need string resources. They are rebuilt on every
        // resume; setSearchKeyAdapter resets the key to the first search type and clears the value
        // on the first resume of each view.
        searchTypeList = arrayListOf(
            getString(string.customer_name),
            getString(string.shop_name),
            getString(string.facility_name),
            getString(string.order_code),
            getString(string.payment_method),
            getString(string.regions)
        )
        paymentMethodList = arrayListOf(
            getString(string.cash),
            getString(string.installment)
        )

        // Each resume also reports this fragment's status to the parent, which must be a
        // BillsStatusFragment or the cast throws.
        if (binding.bottomSearch.searchType.adapter == null) setSearchKeyAdapter()
        (parentFragment as BillsStatusFragment).setStatus(status)
    }


    /**
     * Needs searchTypeList to be built already, so it is called only from onResume, after the
     * lists.
     */
    private fun setSearchKeyAdapter() {
        searchTypeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown,
            searchTypeList
        )
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
        // Each pick first resets the sheet to the text-search layout. Position 4 then shows the
        // payment method dropdown; position 5 hides text, title and sort, and requests
        // governorates with the fields disabled until the governorate and region lists arrive.
        binding.bottomSearch.searchType.setOnItemClickListener { _, _, position, _ ->
            key = keysList[position]
            binding.bottomSearch.governorateCont.visibility = View.GONE
            binding.bottomSearch.regionCont.visibility = View.GONE
            binding.bottomSearch.paymentMethodCont.visibility = View.GONE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE
            binding.bottomSearch.title.visibility = View.VISIBLE
            binding.bottomSearch.sortCont.visibility = View.VISIBLE
            when (position) {
                4 -> {
                    binding.bottomSearch.searchCont.visibility = View.GONE
                    binding.bottomSearch.paymentMethodCont.visibility = View.VISIBLE
                    binding.bottomSearch.method.visibility = View.VISIBLE
                    setPaymentMethodAdapter()
                }

                5 -> {
                    binding.bottomSearch.paymentMethodCont.visibility = View.GONE
                    binding.bottomSearch.method.visibility = View.GONE
                    binding.bottomSearch.statusCont.visibility = View.GONE
                    binding.bottomSearch.searchCont.visibility = View.GONE
                    binding.bottomSearch.title.visibility = View.GONE
                    binding.bottomSearch.sortCont.visibility = View.GONE
                    binding.bottomSearch.governorateCont.visibility = View.VISIBLE
                    binding.bottomSearch.regionCont.visibility = View.VISIBLE
                    binding.bottomSearch.governorateCont.isClickable = false
                    binding.bottomSearch.governorateCont.isEnabled = false
                    binding.bottomSearch.regionCont.isClickable = false
                    binding.bottomSearch.regionCont.isEnabled = false
                    lifecycleScope.launch {

                        ordersViewModel.ordersIntent.send(OrdersIntent.GetGovernorate("1"))
                    }

                }
            }


        }
        // Runs after the listener is attached and restores the first key; setText with false does
        // not filter the dropdown and does not fire the item click listener.
        key = keysList[0]
        value = ""
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    /**
     * value is set to cash up front because the dropdown already shows cash before any click.
     * Positions 0 and 1 map to the two enum values; other positions leave value unchanged.
     */
    private fun setPaymentMethodAdapter() {
        paymentMethodAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown,
            paymentMethodList
        )
        binding.bottomSearch.method.setText(paymentMethodList[0])
        binding.bottomSearch.method.setAdapter(paymentMethodAdapter)
        value = PaymentMethodEnum.Cash.value
        binding.bottomSearch.method.setOnItemClickListener { _, _, position, _ ->

            when (position) {
                0 -> value = PaymentMethodEnum.Cash.value
                1 -> value = PaymentMethodEnum.Installment.value
            }


        }
    }

    /**
     * Each governorate becomes a searchable item with its name as text and its id string as code;
     * that code is later sent to request its regions.
     */
    private fun setGovernorateAdapter(list: List<Governorate>) {
        val items = ArrayList<SearchableItem>()
        list.forEach {
            items.add(SearchableItem(it.name!!, it.id.toString()))
        }
        // The field is enabled only now, once the list has arrived.
        binding.bottomSearch.governorateCont.isClickable = true
        binding.bottomSearch.governorateCont.isEnabled = true
        // The end icon and the field both open the same single-select spinner over the items built
        // above.
        binding.bottomSearch.governorateCont.setEndIconOnClickListener {
            showGovernerateSpinner(items)
        }
        binding.bottomSearch.governorate.setOnClickListener {
            showGovernerateSpinner(items)
        }

    }

    private fun showGovernerateSpinner(items: List<SearchableItem>) {
        SearchableSingleSelectSpinner.show(
            requireContext(),
            getString(string.governorate),
            items,
            object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.GetRegionsByGovernorate(
                                selectedItem.code,
                                "1"
                            )
                        )
                    }
                    // The governorate is stored as the id string. Choosing another governorate
                    // replaces it, clears the chosen regions and requests that governorate's
                    // regions.
                    selectedGovernorate = selectedItem.code
                    selectedRegions = arrayListOf()
                    binding.bottomSearch.region.setText("")
                    binding.bottomSearch.governorate.setText(selectedItem.text)
                }
            })
    }

    /**
     * Region ids are stored as item codes here; showRegionSpinner parses them back to Int.
     */
    private fun setRegionAdapter(list: List<Region>) {
        listOfRegions = list
        val items = ArrayList<SearchableItem>()
        list.forEach {
            items.add(SearchableItem(it.name!!, it.id.toString()))
        }
        binding.bottomSearch.regionCont.isClickable = true
        binding.bottomSearch.regionCont.isEnabled = true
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
            getString(string.regions),
            getString(string.ok),
            items,
            object : SelectionCompleteListener {
                // Each confirmation replaces the whole selection. Names are joined with a trailing
                // comma and ids are parsed from the codes: picking A (code "3") and B (code "7")
                // shows "A,B," and stores [3, 7].
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    selectedRegions.clear()
                    var temp = ""
                    selectedItems.forEach {
                        temp += it.text
                        temp += ","
                        selectedRegions.add(it.code.toInt())
                    }
                    binding.bottomSearch.region.setText(temp)
                }
            })
    }


    /**
     * Sends the stored filter unchanged, so callers must rebuild filter first for a new search. It
     * launches on the fragment's lifecycleScope, not the view's.
     */
    private fun getOrdersByStatus(page: Int) {
        Log.i("filter", filter.toString())
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(OrdersIntent.OrdersFilter(page, filter))
        }
    }


    /**
     * The adapter starts empty with the popup LiveData and the New status; its rows come later
     * through updateOrders.
     */
    private fun setOrdersAdapter() {
        billsAdapter = BillsAdapter(
            requireContext(),
            arrayListOf(),
            ordersViewModel.parentPopupMenuItemLiveData,
            BillsStatusEnum.New.value
        )
        binding.ordersRv.adapter = billsAdapter

    }

    private fun initOrdersRV(orders: List<Order>) {

        // An empty result shows the empty-box animation instead of the list, and the adapter keeps
        // its previous rows because updateOrders is not called.
        if (orders.isEmpty()) {
            Log.i("testEmptyBox", "empty_new")
            binding.ordersRv.visibility = View.GONE
            binding.layout.layout.visibility = View.VISIBLE
            binding.layout.icon.setAnimation(raw.empty_box_lottie)
        } else {
            Log.i("testEmptyBox", "notempty_new")
            binding.ordersRv.visibility = View.VISIBLE
            binding.layout.layout.visibility = View.GONE
            billsAdapter.updateOrders(orders)
            // A result for a new filter scrolls to row 0. A next-page result keeps the position
            // and sets the flag back to true.
            if (scrollToStart) {
                binding.ordersRv.scrollToPosition(0)
            } else {
                scrollToStart = true
            }
            // One-shot listener that removes itself after the first layout pass following the
            // update and logs the time.
            binding.ordersRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    binding.ordersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Log.d("ptime", "appendProducts: 3- ${System.currentTimeMillis()}")

                }
            })
        }


    }


    /**
     * Rebuilds filter from the sheet and sends the given page. The value source depends on the
     * key: text keys take the typed text, the governorate key takes selectedGovernorate, and the
     * payment method key keeps the value set by its dropdown. For example, with
     * filter[governorate_id] chosen and governorate "12" picked, search is
     * {filter[governorate_id]: "12"} and governorate is "12".
     */
    private fun setFilterData(isNewFilter: Boolean, page: Int) {
        setSortData()

        if (key != keysList[5] && key != keysList[4])
            value = binding.bottomSearch.searchText.text.toString()
        else
            if (key == keysList[5])
                value = selectedGovernorate


        // After a refresh the search map stays empty even if the sheet shows a key and text, until
        // the search button clears the flag.
        if (refreshCliked) {
            Log.i("testBack", "filter1")
            filter = OrdersFilterRequest(
                status = status,
                sort = sort,
                method = paymentMethod,
                search = mapOf(),
                governorate = selectedGovernorate,
                regionList = selectedRegions as ArrayList<Int>
            )
        } else {
            Log.i("testBack", "filter2")
            val searchFilter = mapOf(key to value)
            filter = OrdersFilterRequest(
                status = status,
                sort = sort,
                method = paymentMethod,
                search = searchFilter,
                governorate = selectedGovernorate,
                regionList = selectedRegions as ArrayList<Int>
            )
        }
        getOrdersByStatus(page)

    }


    /**
     * Anything other than desc being checked, including no selection (-1), counts as ascending.
     */
    private fun setSortData() {
        sort = Sort.ASC.value //asc

        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.desc.id) {
            sort = Sort.DESC.value //desc
        }
    }

    /**
     * Asks the host activity, which must implement NavigationBarVisibilityListener or the cast
     * throws, to show the navigation bar.
     */
    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; the binding getter throws until onCreateView
        // inflates a new one.
        _binding = null
    }
}
