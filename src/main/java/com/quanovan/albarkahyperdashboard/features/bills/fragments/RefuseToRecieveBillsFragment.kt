/*
 * Shows a paged list of returned bills inside a tabbed parent fragment and lets the user narrow it
 * with a bottom-sheet filter. Requests come from setFilterData or from the scroll listener. Both
 * send an OrdersFilter intent to the view model shared with the parent, carrying the
 * fragment-level filter. Sheet listeners write that filter state (key, value, sort, governorate
 * and regions), and it is read only when the next request is built. Results come back on the view
 * model's viewState flow. collectResponse turns them into the list, empty or error panels,
 * spinners, or data for the governorate and region pickers.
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
import com.quanovan.albarkahyperdashboard.databinding.FragmentRefuseToRecieveBillsBinding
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
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Must be hosted as a child of a BillsStatusFragment. onResume casts parentFragment to that type,
 * and the view model is taken from the parent.
 */
class RefuseToRecieveBillsFragment : Fragment(), OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRefuseToRecieveBillsBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept in a field so onDestroyView can remove the same listener instance that events added.
     */
    private lateinit var rvListener: RecyclerView.OnScrollListener

    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private lateinit var billsAdapter: BillsAdapter
    private lateinit var paymentMethodAdapter: ArrayAdapter<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var paymentMethodList: ArrayList<String>

    // Shared with the parent fragment
    private val ordersViewModel: OrdersViewModel by lazy { requireParentFragment().getViewModel<OrdersViewModel>() }
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Set by the parent's reset and cleared by the sheet's Search button. While it is true,
     * setFilterData sends an empty filter map, dropping the typed key and value but keeping sort,
     * governorate and regions.
     */
    private var refreshCliked: Boolean = false
    private var backPressed = false


    /**
     * True makes the next list result jump to the top. The scroll listener sets it to false before
     * asking for another page so appended rows keep their place, and initOrdersRV sets it back to
     * true after one use.
     */
    private var scrollToStart: Boolean = true

    /**
     * Sent with every request and handed to the parent in onResume, so this tab always asks for
     * one bill status.
     */
    private var status: String = BillsStatusEnum.Returned.value
    /**
     * Nothing in this class assigns it after this line. A chosen payment method travels as the
     * filter value under the payment key instead.
     */
    private var paymentMethod: String = ""
    /**
     * First assigned by setFilterData during initViews; key is then the first entry, so the value
     * is read from the search text before anything reads it.
     */
    private lateinit var value: String
    private var sort: String = Sort.DESC.value

    /**
     * Positions match the dropdown entries built in onResume, so the picked position indexes the
     * query key directly. For example, the fourth entry (order code) gives "filter[code]". Indexes
     * 4 and 5 get special handling in setSearchKeyAdapter and setFilterData.
     */
    private val keysList = arrayListOf(
        "filter[customer]", "filter[shop]", "filter[facility_name]",
        "filter[code]", "filter[payment_method]", "filter[governorate_id]"
    )
    private var key = keysList[0]

    /**
     * Holds an empty customer search until setFilterData rebuilds it for the first request in
     * initViews.
     */
    private var filter =
        OrdersFilterRequest(status, sort, "", mapOf(key to ""), "", arrayListOf())

    /**
     * Governorate id as the picker's code string; empty means none chosen.
     */
    private var selectedGovernorate = ""
    /**
     * Region ids parsed from the multi-select picker; passed into each request built after the
     * pick.
     */
    private var selectedRegions: ArrayList<Int> = ArrayList()
    private var listOfRegions: List<Region> = mutableListOf()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the three setup calls, since each of them reads it.
        _binding = FragmentRefuseToRecieveBillsBinding.inflate(inflater, container, false)
        with(binding) {
            initViews()
            events()
            observeViews()
            return root
        }
    }

    /**
     * Wires end-of-list paging and the bottom sheet's open, close, search and clear actions.
     */
    private fun events() = with(binding) {
        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The cast assumes a LinearLayoutManager. With 20 rows, a last visible position of
                // 19 equals 20 - 1, so the next page is requested.
                val llm = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = llm.findLastVisibleItemPosition()
                println(lastVisibleItem.toString())
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                if (lastVisibleItem == (totalItemCount - 1)) {
                    println(totalItemCount.toString())
                    if (ordersViewModel.hasMorePagesStateForReturnedBills.value == true) {
                        scrollToStart = false
                        // Throws if the page state has no value yet.
                        // The next page reuses the last request's filter, so text typed but not yet
                        // searched does not change the list being paged.
                        getOrdersByStatus(ordersViewModel.pageStateForReturnedBills.value!! )
                    }
                }
            }
        }
        ordersRv.addOnScrollListener(rvListener)


        // The search field is made non-focusable in initViews, so a tap reaches this click
        // listener and opens the sheet instead of the keyboard.
        search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        search.textInputLayout.setEndIconOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Clears the refresh flag so the typed key and value count again, reloads from page 1, and
        // posts 3 for observers of the shared view model.
        bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            refreshCliked = false
            setFilterData(true, 1)
            ordersViewModel.checkFilterSearchClickedMutableLiveData.postValue(3)
        }

        // Puts the sheet back to its defaults (first search type, descending sort, search box
        // shown) and reloads page 1. The request built below is replaced by the one setFilterData
        // builds at the end from the reset controls and fields.
        bottomSearch.clearFilter.root.setOnClickListener {
            bottomSearch.searchType.setText(searchTypeList[0], false)
            bottomSearch.sortCont.check(bottomSearch.desc.id)
            bottomSearch.statusCont.check(bottomSearch.available.id)
            bottomSearch.statusCont.visibility = View.INVISIBLE
            bottomSearch.searchCont.visibility = View.VISIBLE
            bottomSearch.governorateCont.visibility = View.GONE
            bottomSearch.regionCont.visibility = View.GONE
            bottomSearch.paymentMethodCont.visibility = View.GONE
            bottomSearch.title.visibility = View.VISIBLE
            bottomSearch.sortCont.visibility = View.VISIBLE
            bottomSearch.searchText.setText("")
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
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.search.searchProducts.setText("")
            binding.bottomSearch.region.setText("")
            binding.bottomSearch.governorate.setText("")
            binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
            selectedGovernorate = ""
            selectedRegions = ArrayList()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }




    }

    private fun observeViews() = with(binding) {
        // The toolbar's reset (BillsStatusFragment.refresh) reloads the shown tab unfiltered and
        // descending, so the sheet is put back to match and its next pages continue that list.
        ordersViewModel.refreshFragmentMutableLiveData.observe(viewLifecycleOwner) {
            // Only the tab the parent currently shows reacts. The value is set back to null after
            // handling, so re-observing later does not run the reset again.
            if (it == true && isMenuVisible) {
                refreshCliked = true
                binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
                binding.bottomSearch.governorate.setText("")
                binding.bottomSearch.region.setText("")
                selectedGovernorate = ""
                selectedRegions = ArrayList()
                filter = OrdersFilterRequest(status, Sort.DESC.value, paymentMethod, mapOf(), "", ArrayList())
                ordersViewModel.refreshFragmentMutableLiveData.value = null
            }
        }
        // Rows receive this LiveData through the adapter and post the chosen order into it. The
        // value is set to null after navigating, so coming back to this view does not open the
        // details again.
        ordersViewModel.parentPopupMenuItemLiveData.observe(viewLifecycleOwner) {
            it?.let {
                val action = NewBillsFragmentDirections.viewOrderDetails(it)
                findNavController().navigate(action)
                ordersViewModel.parentPopupMenuItemLiveData.value = null

            }
        }

        //---------------------collect StateFlows---------------------------------------------------
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState.collect { collectResponse(it) }
        }

    }

    /**
     * Hides every loading indicator first, then shows only the one the new state calls for. Each
     * emission therefore replaces the previous spinner state rather than adding to it.
     */
    fun collectResponse(collect: OrdersViewState) = with(binding) {
        Helper.loadingAnimationVisibility(View.GONE, actionLoadingAnimation.root)
        Helper.loadingAnimationVisibility(View.GONE, bottomSearch.loading.root)
        pagingLoadingImg.visibility = View.GONE
        pagingLoadingImg.visibility = View.GONE
        when (collect) {
            is OrdersViewState.Idle -> {}
            is OrdersViewState.Pagination -> pagingLoadingImg.visibility = View.VISIBLE
            is OrdersViewState.OrdersByFilterForReturned -> {
                layout.root.visibility = View.GONE
                ordersRv.visibility = View.VISIBLE
                initOrdersRV(collect.orders)
                Log.i("testBack", status)
            }
            is OrdersViewState.GovernorateList -> setGovernorateAdapter(collect.list)
            is OrdersViewState.RegionsList -> setRegionAdapter(collect.list)
            is OrdersViewState.Error -> {
                // An Unauthorized message skips the dialog but still replaces the list with the
                // error panel and message.
                if (!collect.message.contains("Unauthorized")) {
                    Helper.showErrorDialog(requireContext(), collect.message)
                }
                ordersRv.visibility = View.GONE
                layout.layout.visibility = View.VISIBLE
                layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                layout.tvMessage.text = collect.message
            }
            is OrdersViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), collect.error)
                ordersRv.visibility = View.GONE
                layout.layout.visibility = View.VISIBLE
                layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                layout.tvMessage.text = collect.error
            }
            is OrdersViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, bottomSearch.loading.root)
                Helper.loadingAnimationVisibility(View.VISIBLE, actionLoadingAnimation.root)

            }
            else -> {}
        }

    }


    /**
     * Sends the first request for page 1 before the sheet is set up. The sheet starts hidden, and
     * the search field opens it through its click listener. If the stored login state equals
     * LoginStateEnum.Other, the fragment navigates to the login screen.
     */
    private fun initViews() = with(binding) {
        ordersRv.visibility = View.GONE
        setFilterData(true, 1)
        setOrdersAdapter()

        bottomSearch.search.textView.text = getString(com.quanovan.resources.R.string.search)
        bottomSearch.clearFilter.textView.text = getString(com.quanovan.resources.R.string.clear_filter)

        // Bottom Sheet
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSearch.root)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        search.searchProducts.hint = getString(com.quanovan.resources.R.string.orders_search)
        search.searchProducts.isClickable = true
        search.searchProducts.isFocusable = false
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value) {
            findNavController().navigate(R.id.toLogin)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume from string resources. setSearchKeyAdapter also resets key and
        // value to the first entry on the first resume of each view.
        searchTypeList = arrayListOf(
            getString(com.quanovan.resources.R.string.customer_name),
            getString(com.quanovan.resources.R.string.shop_name),
            getString(com.quanovan.resources.R.string.facility_name),
            getString(com.quanovan.resources.R.string.order_code),
            getString(com.quanovan.resources.R.string.payment_method),
            getString(com.quanovan.resources.R.string.regions)
        )
        paymentMethodList = arrayListOf(
            getString(com.quanovan.resources.R.string.cash),
            getString(com.quanovan.resources.R.string.installment)
        )
        // Builds the key dropdown only once per view, so later resumes keep the key the user
        // picked.
        if (binding.bottomSearch.searchType.adapter == null) setSearchKeyAdapter()
        (parentFragment as BillsStatusFragment).setStatus(status)
    }

    /**
     * Each pick first restores the default sheet layout, then changes it for positions 4 and 5.
     * For example, position 5 sets key to "filter[governorate_id]", hides the search text and
     * sort, and shows the governorate and region fields. Those fields stay disabled until the
     * GetGovernorate result reaches setGovernorateAdapter.
     */
    private fun setSearchKeyAdapter() = with(binding) {
        searchTypeAdapter = ArrayAdapter(requireContext(), R.layout.item_dropdown, searchTypeList)
        bottomSearch.searchType.setAdapter(searchTypeAdapter)
        binding.bottomSearch.searchType.setOnItemClickListener { _, _, position, _ ->
            key = keysList[position]

            bottomSearch.governorateCont.visibility = View.GONE
            bottomSearch.regionCont.visibility = View.GONE
            bottomSearch.paymentMethodCont.visibility = View.GONE
            bottomSearch.searchCont.visibility = View.VISIBLE
            bottomSearch.title.visibility = View.VISIBLE
            bottomSearch.sortCont.visibility = View.VISIBLE
            when (position) {
                4 -> {
                    bottomSearch.searchCont.visibility = View.GONE
                    bottomSearch.paymentMethodCont.visibility = View.VISIBLE
                    bottomSearch.method.visibility = View.VISIBLE
                    setPaymentMethodAdapter()
                }
                5 -> {
                    bottomSearch.paymentMethodCont.visibility = View.GONE
                    bottomSearch.method.visibility = View.GONE
                    bottomSearch.statusCont.visibility = View.GONE
                    bottomSearch.searchCont.visibility = View.GONE
                    bottomSearch.title.visibility = View.GONE
                    bottomSearch.sortCont.visibility = View.GONE
                    bottomSearch.governorateCont.visibility = View.VISIBLE
                    bottomSearch.regionCont.visibility = View.VISIBLE
                    bottomSearch.governorateCont.isClickable = false
                    bottomSearch.governorateCont.isEnabled = false
                    bottomSearch.regionCont.isClickable = false
                    bottomSearch.regionCont.isEnabled = false
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(OrdersIntent.GetGovernorate("1"))
                    }
                }
            }
        }
        // Resets the key to the first entry and the value to empty whenever the adapter is built,
        // matching the shown dropdown text.
        key = keysList[0]
        value = ""
        bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    /**
     * Presets value to cash, so pressing Search without touching the picker sends the cash value.
     * Positions 0 and 1 follow paymentMethodList order: cash, then installment.
     */
    private fun setPaymentMethodAdapter() = with(binding) {
        paymentMethodAdapter =
            ArrayAdapter(requireContext(), R.layout.item_dropdown, paymentMethodList)
        bottomSearch.method.setText(paymentMethodList[0])
        bottomSearch.method.setAdapter(paymentMethodAdapter)
        value = PaymentMethodEnum.Cash.value
        binding.bottomSearch.method.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> value = PaymentMethodEnum.Cash.value
                1 -> value = PaymentMethodEnum.Installment.value
            }
        }
    }


    /**
     * Throws if any governorate has a null name. Both listeners capture this list, and a later
     * result replaces them. That is also the point where the field becomes enabled.
     */
    private fun setGovernorateAdapter(list: List<Governorate>) {
        val items: MutableList<SearchableItem> = mutableListOf()
        for (item: Governorate in list) {
            items.add(SearchableItem(item.name!!, item.id.toString()))
        }
        binding.bottomSearch.governorateCont.isClickable = true
        binding.bottomSearch.governorateCont.isEnabled = true
        binding.bottomSearch.governorateCont.setEndIconOnClickListener {
            showGovernorateSpinner(items)
        }
        binding.bottomSearch.governorate.setOnClickListener {
            showGovernorateSpinner(items)
        }
    }

    /**
     * Picking a governorate requests its regions and clears the earlier region choice and text,
     * since those regions belonged to the previous governorate.
     */
    private fun showGovernorateSpinner(items: MutableList<SearchableItem>) {
        SearchableSingleSelectSpinner.show(
            requireContext(),
            getString(com.quanovan.resources.R.string.governorate),
            items,
            object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(item: SearchableItem) {
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.GetRegionsByGovernorate(
                                item.code,
                                "1"
                            )
                        )
                    }
                    selectedGovernorate = item.code
                    binding.bottomSearch.governorate.setText(item.text)
                    selectedRegions = ArrayList()
                    binding.bottomSearch.region.setText("")
                }
            })
    }


    /**
     * Same pattern as setGovernorateAdapter: throws on a null region name and enables the field
     * only once a region list has arrived.
     */
    private fun setRegionAdapter(list: List<Region>) {
        listOfRegions = list
        val items: MutableList<SearchableItem> = mutableListOf()
        for (item: Region in list) {
            items.add(SearchableItem(item.name!!, item.id.toString()))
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

    private fun showRegionSpinner(items: MutableList<SearchableItem>) {
        SearchableMultiSelectSpinner.show(
            requireContext(),
            getString(com.quanovan.resources.R.string.regions),
            getString(com.quanovan.resources.R.string.ok),
            items,
            object : SelectionCompleteListener {
                // Rebuilds selectedRegions from the picked items. Each code is parsed with toInt,
                // which throws on a non-numeric code. The field text joins names with a trailing
                // comma; picking A and B shows "A,B,".
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    var regionsString = ""
                    selectedRegions.clear()
                    for (item in selectedItems) {
                        regionsString += "${item.text},"
                        selectedRegions.add(item.code.toInt())
                    }
                    binding.bottomSearch.region.setText(regionsString)
                }
            })
    }


    /**
     * Sends whatever filter was last built along with the requested page, on the fragment's
     * lifecycle scope.
     */
    private fun getOrdersByStatus(page: Int) {
        Log.i("filter", filter.toString())
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(
                OrdersIntent.OrdersFilter(page, filter)
            )
        }
    }

    /**
     * Starts empty. It receives the shared popup LiveData so that row menu choices reach the
     * observer in observeViews.
     */
    private fun setOrdersAdapter() = with(binding) {
        billsAdapter = BillsAdapter(
            requireContext(),
            arrayListOf(),
            ordersViewModel.parentPopupMenuItemLiveData,
            BillsStatusEnum.Returned.value
        )
        ordersRv.adapter = billsAdapter
    }

    /**
     * An empty result hides the list and shows the empty-box animation. Otherwise the orders go to
     * the adapter, and the list jumps to the top unless this result was a scroll-triggered page.
     */
    private fun initOrdersRV(orders: List<Order>) = with(binding) {
        if (orders.isEmpty()) {
            ordersRv.visibility = View.GONE
            layout.layout.visibility = View.VISIBLE
            layout.icon.setAnimation(com.quanovan.resources.R.raw.empty_box_lottie)
        } else {
            ordersRv.visibility = View.VISIBLE
            layout.layout.visibility = View.GONE
            billsAdapter.updateOrders(orders)
            if (scrollToStart) {
                ordersRv.scrollToPosition(0)
            } else {
                scrollToStart = true
            }
            // Removes itself after the first layout pass; it only logs a timestamp.
            ordersRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    ordersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Log.d(
                        "ptime",
                        "appendProducts: 3- " + System.currentTimeMillis()
                    )
                }
            })
        }
    }

    /**
     * Reads the sort from the radio group, then picks the value by key. For the first four keys
     * the value comes from the search text. For the governorate key it is selectedGovernorate. The
     * payment key keeps the value set by the payment picker. For example, governorate key with
     * governorate "7" sends the map filter[governorate_id] to "7", and also passes "7" as the
     * separate governorate field.
     */
    private fun setFilterData(isNew: Boolean, page: Int) {
        setSortData()
        if (key != keysList[5] && key != keysList[4]) {
            value = binding.bottomSearch.searchText.text.toString()
        } else if (key == keysList[5]) {
            value = selectedGovernorate
        }
        if (refreshCliked) {
            Log.i("testBack","filter1")
            filter =
                OrdersFilterRequest(status, sort, paymentMethod, mapOf(), selectedGovernorate, selectedRegions)
        } else {
            Log.i("testBack","filter2")
            filter =
                OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to value), selectedGovernorate, selectedRegions)
        }
        getOrdersByStatus(page)
    }

    /**
     * Resets every sheet control and field, then reloads page 1. setFilterData reads the sort
     * group, so the sort sent is the button checked last in this method.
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
        filter =
            OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to value), selectedGovernorate, arrayListOf())
        binding.bottomSearch.sortCont.check(binding.bottomSearch.asc.id)
        binding.search.searchProducts.setText("")
        binding.bottomSearch.region.setText("")
        binding.bottomSearch.governorate.setText("")
        binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
        selectedGovernorate = ""
        selectedRegions = ArrayList()
        setFilterData(true, 1)
    }

    /**
     * Ascending unless the descending button is checked; if no button is checked, ascending is
     * sent.
     */
    private fun setSortData() {
        sort = Sort.ASC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.desc.id)
            sort = Sort.DESC.value
    }

    /**
     * Removes the scroll listener before clearing the binding, because the removal goes through
     * binding and would throw once it is null.
     */
    override fun onDestroyView() {
        binding.ordersRv.removeOnScrollListener(rvListener)
        _binding = null
        super.onDestroyView()
    }

    /**
     * The host activity must implement NavigationBarVisibilityListener or this cast throws. The
     * bar is shown again on every start.
     */
    override fun onStart() {

        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }
}
