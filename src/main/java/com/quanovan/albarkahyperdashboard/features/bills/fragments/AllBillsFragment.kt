/*
 * Shows every bill in a paged list and lets the user narrow it through a bottom sheet of text
 * search, sort, payment method and governorate/region filters. Each request is built in
 * setFilterData from the fragment's filter fields and sent as an OrdersIntent through the
 * OrdersViewModel it shares with its parent fragment. Results come back through the view model's
 * viewState flow and are drawn by collectResponse. Scrolling to the end resends the stored filter
 * with the view model's page counter. The view is set up in the order initViews, events,
 * observeViews, and the search-type labels exist only after onResume.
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
import com.quanovan.albarkahyperdashboard.databinding.FragmentAllBillsBinding
import com.quanovan.albarkahyperdashboard.features.bills.adapters.BillsAdapter
import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.states.OrdersViewState
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper.loadingAnimationVisibility
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper.showErrorDialog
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

class AllBillsFragment : Fragment(), OnItemClickListener {

    private var _binding: FragmentAllBillsBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    // shared with the parent fragment
    private val ordersViewModel: OrdersViewModel by lazy {
        // Resolved on first use, so the parent fragment must be attached by then; Koin scopes the
        // instance to the parent, so both fragments get the same view model.
        requireParentFragment().getViewModel<OrdersViewModel>()
    }

    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>

    private lateinit var paymentMethodAdapter: ArrayAdapter<String>
    private lateinit var paymentMethodList: ArrayList<String>

    private lateinit var rvListener: RecyclerView.OnScrollListener
    private lateinit var billsAdapter: BillsAdapter


    /**
     * Cleared only before a paging request so the appended result keeps the scroll position;
     * initOrdersRV sets it back to true after one non-empty result.
     */
    private var scrollToStart: Boolean = true
    /**
     * Sent as the status of every filter and passed to the parent in onResume; this class never
     * reassigns it.
     */
    private var status: String = ""
    private var paymentMethod: String = ""
    /**
     * Starts descending to match the sheet's default desc radio button.
     */
    private var sort: String = Sort.DESC.value
    /**
     * When true, setFilterData sends an empty key/value map; the toolbar refresh sets it and only
     * the sheet's search button clears it.
     */
    private var refreshCliked = false


    /**
     * Indexed like the search-type labels built in onResume, so dropdown position n selects
     * keysList[n]; index 4 (payment method) and index 5 (governorate) get special handling in
     * setFilterData and setSearchKeyAdapter.
     */
    private val keysList: ArrayList<String> = arrayListOf(
        "filter[customer]",
        "filter[shop]",
        "filter[facility_name]",
        "filter[code]",
        "filter[payment_method]",
        "filter[governorate_id]",
    )

    private var key: String = keysList[0]
    /**
     * Filled before its first read, because initViews calls setFilterData, which assigns it from
     * the search text while key is keysList[0].
     */
    private lateinit var value: String
    /**
     * Holds the last request sent; paging resends it unchanged with the next page number.
     */
    private var filter: OrdersFilterRequest =
        OrdersFilterRequest(status, sort, "", mapOf(key to ""), "", ArrayList())
    /**
     * Governorate id taken from the spinner item code, empty when none is chosen.
     */
    private var selectedGovernorate: String = ""
    /**
     * Region ids parsed back from spinner codes; replaced by a new list whenever the governorate
     * changes or the filters are cleared.
     */
    private var selectedRegions = mutableListOf<Int>()
    private var listOfRegions: List<Region> = emptyList()
    /**
     * Null until initViews attaches it to the sheet, so every click handler reaches it through a
     * safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var backPressed: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllBillsBinding.inflate(inflater, container, false)
        // The binding must exist before these three setup calls because each one reads views;
        // initViews also sends the first page-1 request.
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun events() {
        // Pages forward whenever scrolling changes state while the final item is visible, not only
        // when the user flings to the end.
        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastItemVisibleIndex =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                println(lastItemVisibleIndex.toString())
                val totalItems: Int = recyclerView.layoutManager?.itemCount ?: 0

                // For example, with 20 items the check passes when index 19 is visible; with no
                // items both sides are -1, so only hasMorePagesState decides whether a request is
                // sent.
                if (lastItemVisibleIndex == totalItems - 1) {
                    println(totalItems.toString())


                    // The view model owns the page counter and the more-pages flag; this fragment
                    // only reads them.
                    if (ordersViewModel.hasMorePagesState.value) {
                        scrollToStart = false

                        // The next page reuses the last request's filter, so text typed but not yet
                        // searched does not change the list being paged.
                        getOrdersByStatus(ordersViewModel.pageState.value)
                    }
                }
            }
        }
        binding.ordersRv.addOnScrollListener(rvListener)
        // The field and its end icon both open the sheet; the sheet's close icon collapses it
        // again without running a search.
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.search.textInputLayout.setEndIconOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }


        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        }
        // Starts a fresh page-1 search from the sheet; refreshCliked is cleared first so the
        // key/value condition is sent again.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            refreshCliked = false
            setFilterData(true, 1)
            // postValue hands the value to the shared view model's other observers later, on the
            // main thread.
            ordersViewModel.checkFilterSearchClickedMutableLiveData.postValue(5)
        }


        // Returns every sheet control to its default (first search type, descending sort, text
        // field shown, governorate, region and payment widgets hidden) and then reloads page 1.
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
            // Matches the defaults set by setSearchKeyAdapter, so setFilterData below reads the
            // now-empty search text under the first key.
            key = keysList[0]
            value = ""
            sort = Sort.DESC.value
            filter = OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to value), selectedGovernorate, ArrayList())

            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.search.searchProducts.setText("")
            binding.bottomSearch.region.setText("")
            binding.bottomSearch.governorate.setText("")
            binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
            // Governorate and regions are cleared before setFilterData so the reload carries
            // neither; refreshCliked is left alone, so after a toolbar refresh the map still goes
            // out empty.
            selectedGovernorate = ""
            selectedRegions = mutableListOf()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }
    }

    private fun observeViews() {
        // The toolbar's reset (BillsStatusFragment.refresh) reloads the shown tab unfiltered and
        // descending, so the sheet is put back to match and its next pages continue that list.
        ordersViewModel.refreshFragmentMutableLiveData.observe(viewLifecycleOwner) {
            // isMenuVisible limits the reset to the tab whose menu is shown, so other tabs
            // observing the same view model ignore it.
            if (it == true && isMenuVisible) {
                refreshCliked = true
                binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
                binding.bottomSearch.governorate.setText("")
                binding.bottomSearch.region.setText("")
                selectedGovernorate = ""
                selectedRegions = mutableListOf()
                filter = OrdersFilterRequest(status, Sort.DESC.value, paymentMethod, mapOf(), "", ArrayList())
                // Setting the value to null consumes the event; otherwise LiveData would deliver
                // true again to the observer registered for a recreated view.
                ordersViewModel.refreshFragmentMutableLiveData.value = null
            }
        }
        // BillsAdapter writes an order id into this shared LiveData; the fragment opens that
        // order's details, then clears the value so returning to this view does not navigate a
        // second time.
        ordersViewModel.parentPopupMenuItemLiveData.observe(viewLifecycleOwner) { id ->
            id?.let {
                val action =
                    NewBillsFragmentDirections.viewOrderDetails(id)
                findNavController().navigate(action)
                ordersViewModel.parentPopupMenuItemLiveData.value = null
            }
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new collector starts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState.collect { response ->
                collectResponse(response)
            }
        }

    }

    private fun collectResponse(response: OrdersViewState) {

        // Every state first hides both loading animations and the paging indicator, so only the
        // state just received decides what shows; Loading and Pagination turn theirs back on.
        loadingAnimationVisibility(GONE, binding.actionLoadingAnimation.root)
        loadingAnimationVisibility(GONE, binding.bottomSearch.loading.root)
        binding.pagingLoadingImg.visibility = GONE
        when (response) {
            is OrdersViewState.Idle -> {}
            is OrdersViewState.Pagination -> {
                binding.pagingLoadingImg.visibility = VISIBLE
            }
            is OrdersViewState.OrdersByFilter -> {
                binding.layout.root.visibility = GONE
                initOrdersRV(response.orders)
                Log.i("testBack", status)
            }
            is OrdersViewState.GovernorateList -> {
                setGovernorateAdapter(response.list)
            }
            is OrdersViewState.RegionsList -> {
                setRegionAdapter(response.list)
            }
            is OrdersViewState.Error -> {
                // A message containing "Unauthorized" skips the dialog but still replaces the list
                // with the error view.
                if (!response.message.contains("Unauthorized")) showErrorDialog(
                    requireContext(),
                    response.message
                )
                binding.ordersRv.visibility = GONE
                binding.layout.layout.visibility = VISIBLE
                binding.layout.icon.setAnimation(R.raw.lottie_error)
                binding.layout.tvMessage.text = response.message
            }
            is OrdersViewState.ServerError -> {
                // Server errors always get a dialog, followed by the same error view as Error.
                showErrorDialog(
                    requireContext(),
                    response.error
                )
                binding.ordersRv.visibility = GONE
                binding.layout.layout.visibility = VISIBLE
                binding.layout.icon.setAnimation(R.raw.lottie_error)
                binding.layout.tvMessage.text = response.error

            }
            is OrdersViewState.Loading -> {
                loadingAnimationVisibility(VISIBLE, binding.bottomSearch.loading.root)
                loadingAnimationVisibility(VISIBLE, binding.actionLoadingAnimation.root)
            }
            else -> {}
        }
    }

    private fun initViews() {
        // The first page-1 request goes out here; its result is read by the viewState collector
        // that observeViews starts.
        setFilterData(true, 1)
        setOrdersAdapter()


        binding.bottomSearch.search.textView.text = getString(R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(R.string.clear_filter)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        // The sheet starts hidden and opens only from the top search field.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        binding.search.searchProducts.hint = getString(R.string.orders_search)
        // Clickable but not focusable, so a tap opens the filter sheet instead of a keyboard.
        binding.search.searchProducts.isClickable = true
        binding.search.searchProducts.isFocusable = false

        // A login state of Other sends the user to the login screen after the first request has
        // already been sent.
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value) {
            findNavController().navigate(com.quanovan.albarkahyperdashboard.R.id.toLogin)

        }

    }

    override fun onResume() {
        super.onResume()
        // The labels are rebuilt on every resume; setSearchKeyAdapter resets key and value to the
        // first search type on the first resume of each view.
        searchTypeList = arrayListOf(
            getString(R.string.customer_name),
            getString(R.string.shop_name),
            getString(R.string.facility_name),
            getString(R.string.order_code),
            getString(R.string.payment_method),
            getString(R.string.regions)
        )

        paymentMethodList = arrayListOf(
            getString(R.string.cash),
            getString(R.string.installment)
        )
        // Later resumes skip this, so the chosen search type survives; the parent must be a
        // BillsStatusFragment for the cast that follows to succeed.
        if (binding.bottomSearch.searchType.adapter == null) setSearchKeyAdapter()
        (parentFragment as BillsStatusFragment).setStatus(status)
    }

    private fun setSearchKeyAdapter() {
        searchTypeAdapter =
            ArrayAdapter(requireContext(), com.quanovan.albarkahyperdashboard.R.layout.item_dropdown, searchTypeList)
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
        // Each pick first restores the default text-search layout, then position 4 swaps in the
        // payment dropdown and position 5 swaps in the governorate and region pickers.
        binding.bottomSearch.searchType.setOnItemClickListener { _, _, pos, _ ->
            key = keysList[pos]
            binding.bottomSearch.governorateCont.visibility = View.GONE
            binding.bottomSearch.regionCont.visibility = View.GONE
            binding.bottomSearch.paymentMethodCont.visibility = View.GONE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE
            binding.bottomSearch.title.visibility = View.VISIBLE
            binding.bottomSearch.sortCont.visibility = View.VISIBLE

            when (pos) {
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
                    // The pickers stay disabled until the governorate list arrives;
                    // setGovernorateAdapter and setRegionAdapter enable them.
                    binding.bottomSearch.governorateCont.isClickable = false
                    binding.bottomSearch.governorateCont.isEnabled = false
                    binding.bottomSearch.regionCont.isClickable = false
                    binding.bottomSearch.regionCont.isEnabled = false
                    // The reply comes back as GovernorateList and is handled by collectResponse.
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.GetGovernorate("1"))
                    }
                }
            }
        }

        key = keysList[0]
        value = ""
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    /**
     * Runs on every pick of position 4, resetting value to Cash and showing the first label, so an
     * earlier Installment choice is dropped.
     */
    private fun setPaymentMethodAdapter() {


        paymentMethodAdapter =
            ArrayAdapter(requireContext(), com.quanovan.albarkahyperdashboard.R.layout.item_dropdown, paymentMethodList)

        binding.bottomSearch.method.setText(paymentMethodList[0])
        binding.bottomSearch.method.setAdapter(paymentMethodAdapter)
        value = PaymentMethodEnum.Cash.value
        // Positions follow the paymentMethodList order: 0 is cash, 1 is installment.
        binding.bottomSearch.method.setOnItemClickListener { _, _, pos, _ ->
            when (pos) {
                0 -> value = PaymentMethodEnum.Cash.value
                1 -> value = PaymentMethodEnum.Installment.value
            }
        }
    }

    /**
     * Each item carries the name as text and the id as code; a governorate with a null name throws
     * NullPointerException at the !! below.
     */
    private fun setGovernorateAdapter(list: List<Governorate>) {
        val items = ArrayList<SearchableItem>()

        for (governorate in list) {
            items.add(
                SearchableItem(
                    governorate.name!!,
                    governorate.id.toString()
                )
            )
        }
        // The picker is enabled only now that items exist.
        binding.bottomSearch.governorateCont.isClickable = true
        binding.bottomSearch.governorateCont.isEnabled = true

        // The end icon and the field open the same spinner over the items captured here; a later
        // list replaces both listeners.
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
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    // Asks for the chosen governorate's regions; the reply arrives as RegionsList
                    // and rebuilds the region picker.
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.GetRegionsByGovernorate(
                                selectedItem.code,
                                "1"
                            )
                        )
                    }
                    selectedGovernorate = (selectedItem.code)
                    binding.bottomSearch.governorate.setText("${selectedItem.text}")
                    // Earlier region picks are dropped because they belonged to the previous
                    // governorate.
                    selectedRegions = mutableListOf()
                    binding.bottomSearch.region.setText("")
                }
            })
    }

    private fun setRegionAdapter(list: List<Region>) {
        listOfRegions = list
        val items = ArrayList<SearchableItem>()

        for (region in list) {
            items.add(
                SearchableItem(
                    region.name!!,
                    region.id.toString()
                )
            )
        }
        // Enabled only once the regions of the chosen governorate are known.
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
            getString(R.string.regions),
            getString(R.string.ok),
            items,
            object : SelectionCompleteListener {
                // Replaces the selection instead of adding to it, clearing the current list in
                // place. Codes are region ids written by setRegionAdapter, so toInt parses them
                // back. Picking regions A and B shows "A,B," with a trailing comma.
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    selectedRegions.clear()
                    var regions = ""
                    for (item in selectedItems) {
                        regions += "${item.text},"
                        selectedRegions.add(item.code.toInt())
                    }
                    binding.bottomSearch.region.setText(regions)

                }
            })
    }

    /**
     * Both new searches (page 1) and paging go through here with the stored filter.
     */
    private fun getOrdersByStatus(page: Int) {
        Log.i("filter", filter.toString())
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(
                OrdersIntent.OrdersFilter(
                    page,
                    filter
                )
            )
        }
    }


    private fun setOrdersAdapter() {
        // Starts empty and receives the shared popup LiveData, so item actions reach the observer
        // in observeViews.
        billsAdapter =
            BillsAdapter(
                requireContext(),
                ArrayList(),
                ordersViewModel.parentPopupMenuItemLiveData,
                BillsStatusEnum.All.value
            )
        binding.ordersRv.adapter = billsAdapter
    }

    private fun initOrdersRV(orders: List<Order>) {
        // An empty result swaps the list for the empty-box view and leaves scrollToStart
        // unchanged.
        if (orders.isEmpty()) {
            binding.ordersRv.visibility = GONE
            binding.layout.layout.visibility = VISIBLE
            binding.layout.icon.setAnimation(R.raw.empty_box_lottie)
        } else {
            binding.ordersRv.visibility = VISIBLE
            binding.layout.layout.visibility = GONE
            billsAdapter.updateOrders(orders)
            // A new search jumps to the top, while a paged result keeps its position and sets the
            // flag back to true for the next request.
            if (scrollToStart) {
                binding.ordersRv.scrollToPosition(0)
            } else
                scrollToStart = true
            binding.ordersRv.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.ordersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        Log.d("ptime", "appendProducts: 3- ${System.currentTimeMillis()}")
                    }
                })
        }
    }


    private fun setFilterData(isNewFilter: Boolean, page: Int) {
        setSortData()

        // Text keys read the search field at this moment, governorate uses the stored governorate
        // id, and payment method keeps the value set by its dropdown. For example, key
        // filter[shop] with text "abc" sends mapOf("filter[shop]" to "abc").
        if (key != keysList[5] && key != keysList[4]) value =
            binding.bottomSearch.searchText.text.toString()
        else if (key == keysList[5]) value = selectedGovernorate

        // After a toolbar refresh the key/value map is sent empty, while sort, governorate and
        // regions still apply.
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

    private fun setSortData() {
        // Ascending unless the desc radio button is checked, so a group with nothing checked also
        // yields ascending.
        sort = Sort.ASC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.desc.id)
            sort = Sort.DESC.value
    }


    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's binding; the binding getter throws until the next
        // onCreateView.
        _binding = null
    }
}
