/*
 * Shows delivered bills in a paged list and lets the user narrow it through a bottom-sheet filter.
 * The sheet's controls feed shared fields (key, value, sort, selectedGovernorate,
 * selectedRegions). setFilterData turns those fields into an OrdersFilterRequest and
 * getOrdersByStatus sends it as an OrdersIntent to the OrdersViewModel owned by the parent
 * fragment. Each view state the model emits goes through collectResponse, which fills the list,
 * shows the empty or error layouts, toggles loaders and fills the governorate and region pickers.
 * The scroll listener asks for later pages with the stored filter, so `filter` must stay in step
 * with the sheet.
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
import com.quanovan.albarkahyperdashboard.databinding.FragmentDeliveredBillsBinding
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

class DeliveredBillsFragment : Fragment(), OnItemClickListener {

    private var _binding: FragmentDeliveredBillsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the `!!` throws once onDestroyView has
     * nulled _binding.
     */
    private val binding get() = _binding!!
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Rebuilt by setSortData from the sort radio group before each new filter.
     */
    private var sort = Sort.DESC.value
    private lateinit var rvListener: RecyclerView.OnScrollListener
    /**
     * While true, setFilterData sends an empty filter map, so the search key and text are ignored.
     * The refresh observer sets it and only the sheet's search button clears it; clearing the
     * filter leaves it as it is.
     */
    private var refreshCliked = false
    /**
     * Cleared just before a next-page request so initOrdersRV keeps the scroll position.
     * initOrdersRV sets it back to true, so the next fresh result scrolls to the top again.
     */
    private var scrollToStart = true
    /**
     * Paired with key in the filter map. It comes from the search text, the payment picker or
     * selectedGovernorate, depending on key.
     */
    private lateinit var value: String
    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var paymentMethodList: ArrayList<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    private lateinit var paymentMethodAdapter: ArrayAdapter<String>
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Resolved through the parent fragment, so this fragment shares the parent's instance. Because
     * it is lazy, it is first resolved inside onCreateView, when a parent already exists.
     */
    internal val ordersViewModel: OrdersViewModel by lazy { requireParentFragment().getViewModel<OrdersViewModel>() }
    /**
     * Fixed to Delivered. It goes into every request and is reported to the parent in onResume.
     */
    private var status: String = BillsStatusEnum.Delivered.value
    /**
     * Not reassigned in this class. A chosen payment method travels as the value under the
     * filter[payment_method] key instead.
     */
    private var paymentMethod: String = ""
    /**
     * The order must match searchTypeList: the dropdown position indexes this list directly. Index
     * 4 is payment method and index 5 is the governorate/regions case, and both the item listener
     * and setFilterData test for them.
     */
    private val keysList = arrayListOf(
        "filter[customer]", "filter[shop]", "filter[facility_name]",
        "filter[code]", "filter[payment_method]", "filter[governorate_id]"
    )
    private var key: String = keysList[0]
    /**
     * Only a starting value; initViews replaces it through setFilterData before the first request.
     */
    private var filter: OrdersFilterRequest = OrdersFilterRequest(status, sort, "", mapOf(key to ""), "", ArrayList())
    /**
     * Holds the chosen governorate's id as text, or "" when none is chosen.
     */
    private var selectedGovernorate: String = ""
    /**
     * Region ids from the multi-select picker. It stays an ArrayList, because setFilterData casts
     * it to one.
     */
    private var selectedRegions: MutableList<Int> = mutableListOf()
    private var listOfRegions: List<Region> = arrayListOf()
    private lateinit var billsAdapter: BillsAdapter
    private var backPressed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews runs first because it sends the first request and creates the adapter. events
        // then attaches the listeners, and observeViews starts consuming states.
        _binding = FragmentDeliveredBillsBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun events() {


        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Assumes the RecyclerView uses a LinearLayoutManager; any other manager makes
                // this cast throw.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                println(lastVisibleItem.toString())
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                // load the next page once the last item becomes visible
                if (lastVisibleItem == totalItemCount.minus(1)) {
                    println(totalItemCount.toString())
                    // The cast throws if the stored value is not a Boolean.
                    if (ordersViewModel.hasMorePagesStateForDeliveredBills.value as Boolean) {
                        scrollToStart = false
                        // The next page reuses the last request's filter, so text typed but not yet
                        // searched does not change the list being paged.
                        getOrdersByStatus(ordersViewModel.pageStateForDeliveredBills.value)
                    }
                }
            }
        }

        binding.ordersRv.addOnScrollListener(rvListener)

        // The field is made non-focusable in initViews, so a tap opens the sheet instead of
        // starting text entry.
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.search.textInputLayout.setEndIconOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        // Clears the refresh flag so the typed key and value apply again, then rebuilds the filter
        // and requests page 1.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            refreshCliked = false
            setFilterData(true, 1)
            // Posts 2 to the shared view model so other observers of it can react to a filter
            // search.
            ordersViewModel.checkFilterSearchClickedMutableLiveData.postValue(2)



        }


        // Puts the sheet back to its defaults: first search type, descending order and plain text
        // search.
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
            // Built while selectedGovernorate still holds the old choice. The setFilterData call
            // below rebuilds filter after the reset and replaces it.
            filter = OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to value), selectedGovernorate, ArrayList())

            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.search.searchProducts.setText("")
            binding.bottomSearch.region.setText("")
            binding.bottomSearch.governorate.setText("")

            binding.bottomSearch.method.setText(PaymentMethodEnum.Cash.value)
            selectedGovernorate = ""


            selectedRegions = mutableListOf()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // Rebuilds from the reset state. Example: key is filter[customer] and the text is "",
            // so page 1 is requested with {filter[customer] to ""}, DESC order, no governorate and
            // no regions.
            setFilterData(true, 1)

        }
    }

    private fun observeViews() {
        // The toolbar's reset (BillsStatusFragment.refresh) reloads the shown tab unfiltered and
        // descending, so the sheet is put back to match and its next pages continue that list.
        ordersViewModel.refreshFragmentMutableLiveData.observe(viewLifecycleOwner) {
            // isMenuVisible gates the reset, so it applies only while this fragment's menu is
            // marked visible.
            if (it == true && isMenuVisible) {
                refreshCliked = true
                binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
                binding.bottomSearch.governorate.setText("")
                binding.bottomSearch.region.setText("")
                selectedGovernorate = ""
                selectedRegions = mutableListOf()
                // refreshCliked stays true, so later pages and filter rebuilds also send an empty
                // map until the search button is pressed.
                filter = OrdersFilterRequest(status, Sort.DESC.value, paymentMethod, mapOf(), "", ArrayList())
                // Setting null consumes the event, so a newly created view does not replay the
                // reset when LiveData redelivers its last value.
                ordersViewModel.refreshFragmentMutableLiveData.value = null
            }
        }

        // A bill chosen from an item's popup menu arrives here through the adapter. The value is
        // cleared after navigating so it is handled only once.
        ordersViewModel.parentPopupMenuItemLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                findNavController().navigate(NewBillsFragmentDirections.viewOrderDetails(it))
                ordersViewModel.parentPopupMenuItemLiveData.value = null
            }
        }

        // Collected for as long as the view's lifecycleScope runs. Every emitted state goes
        // through collectResponse.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState.collect {
                collectResponse(it)
            }
        }
    }

    private fun collectResponse(ordersViewState: OrdersViewState) {

        // Every loader is hidden first, so each branch only turns on what its state needs.
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        Helper.loadingAnimationVisibility(View.GONE, binding.bottomSearch.loading.root)
        binding.pagingLoadingImg.visibility = View.GONE


        // A state with no branch here falls to else and only hides the loaders.
        when (ordersViewState) {
            is OrdersViewState.Idle -> {


            }
            is OrdersViewState.Pagination -> {
                binding.pagingLoadingImg.visibility = View.VISIBLE
            }

            is OrdersViewState.OrdersByFilterForDelivered -> {
                // A fresh result replaces the empty or error layout with the list.
                binding.layout.root.visibility = View.GONE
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
                // A message containing "Unauthorized" skips the dialog but still shows the error
                // layout.
                if (!ordersViewState.message.contains("Unauthorized")) {
                    Helper.showErrorDialog(requireContext(), ordersViewState.message)
                }

                binding.ordersRv.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.message

            }
            is OrdersViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), ordersViewState.error)
                binding.ordersRv.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = ordersViewState.error

            }
            is OrdersViewState.Loading -> {
                // Shows the spinner inside the sheet and the page-level animation together.
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.bottomSearch.loading.root)
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
            }
            else -> {}
        }
    }

    private fun initViews() {
        binding.ordersRv.visibility = View.GONE
        // The first request is page 1, built from the untouched sheet: key filter[customer] with
        // the empty search text.
        setFilterData(true, 1)
        setOrdersAdapter()
        binding.bottomSearch.search.textView.text = getString(com.quanovan.resources.R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(com.quanovan.resources.R.string.clear_filter)
        // The sheet starts hidden and is opened only from the search field or its end icon.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.search.searchProducts.hint = getString(com.quanovan.resources.R.string.orders_search)
        binding.search.searchProducts.isClickable = true
        binding.search.searchProducts.isFocusable = false
        // When the stored login state is Other, the app goes to the login screen instead of
        // staying here.
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value) {
            findNavController().navigate(R.id.toLogin)
        }
    }

    override fun onResume() {
        super.onResume()

        // These lists are rebuilt on every resume; setSearchKeyAdapter resets key and value to the
        // first option on the first resume of each view. searchTypeList must exist before
        // setSearchKeyAdapter reads it.
        searchTypeList = arrayListOf(
            getString(com.quanovan.resources.R.string.customer_name),
            getString(com.quanovan.resources.R.string.shop_name),
            getString(com.quanovan.resources.R.string.facility_name),
            getString(com.quanovan.resources.R.string.order_code),
            getString(com.quanovan.resources.R.string.payment_method),
            getString(com.quanovan.resources.R.string.regions)
        )


        // Positions 0 and 1 here match the Cash and Installment cases in setPaymentMethodAdapter.
        paymentMethodList = arrayListOf(
            getString(com.quanovan.resources.R.string.cash),
            getString(com.quanovan.resources.R.string.installment)
        )


        if (binding.bottomSearch.searchType.adapter == null) setSearchKeyAdapter()


        (parentFragment as BillsStatusFragment).setStatus(status)
    }

    private fun setSearchKeyAdapter() {
        searchTypeAdapter = ArrayAdapter(requireContext(), R.layout.item_dropdown, searchTypeList)
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
        // Each choice first restores the plain text-search layout, then adjusts it for position 4
        // or 5.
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
                    // The governorate and region fields stay disabled until setGovernorateAdapter
                    // and setRegionAdapter enable them when their lists arrive.
                    binding.bottomSearch.governorateCont.isClickable = false
                    binding.bottomSearch.governorateCont.isEnabled = false
                    binding.bottomSearch.regionCont.isClickable = false
                    binding.bottomSearch.regionCont.isEnabled = false
                    lifecycleScope.launch {
                        // The reply comes back as a GovernorateList state and reaches
                        // setGovernorateAdapter through collectResponse.
                        ordersViewModel.ordersIntent.send(OrdersIntent.GetGovernorate("1"))
                    }

                }
            }
        }

        // Resets the pair so a newly built view starts from the first search type.
        key = keysList[0]
        value = ""

        // Passing false skips filtering, so the dropdown still lists every option.
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    private fun setPaymentMethodAdapter() {
        paymentMethodAdapter = ArrayAdapter(requireContext(), R.layout.item_dropdown, paymentMethodList)
        binding.bottomSearch.method.setText(paymentMethodList[0])
        binding.bottomSearch.method.setAdapter(paymentMethodAdapter)

        // Matches the first shown item, so value is set even if the user never opens the picker.
        value = PaymentMethodEnum.Cash.value

        binding.bottomSearch.method.setOnItemClickListener { _, _, pos, _ ->
            when (pos) {
                0 -> {
                    value = PaymentMethodEnum.Cash.value

                }
                1 -> {
                    value = PaymentMethodEnum.Installment.value
                }
            }
        }

    }

    private fun setGovernorateAdapter(list: List<Governorate>) {


        val items: MutableList<SearchableItem> = mutableListOf()

        for (i in list) {
            // The `!!` throws on a governorate with no name. The id becomes the item code that is
            // later sent as selectedGovernorate.
            items.add(SearchableItem(i.name!!, i.id.toString()))
        }

        binding.bottomSearch.governorateCont.isClickable = true
        binding.bottomSearch.governorateCont.isEnabled = true

        // These listeners are replaced on each new list, so the picker always shows the latest
        // items.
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
            getString(com.quanovan.resources.R.string.governorate),
            items,
            object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    // The region list is requested for the new governorate. The old region choice
                    // is dropped because it belongs to the previous governorate.
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(OrdersIntent.GetRegionsByGovernorate(selectedItem.code, "1"))
                    }
                    selectedGovernorate = selectedItem.code
                    binding.bottomSearch.governorate.setText(selectedItem.text)
                    selectedRegions = mutableListOf()
                    binding.bottomSearch.region.setText("")

                }

            }
        )
    }

    /**
     * The region picker keeps showing the previous list until this call replaces its listeners.
     */
    private fun setRegionAdapter(list: List<Region>) {
        listOfRegions = list
        val items: MutableList<SearchableItem> = mutableListOf()

        for (i in list) {
            items.add(SearchableItem(i.name!!, i.id.toString()))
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
        SearchableMultiSelectSpinner.show(requireContext(),
            getString(com.quanovan.resources.R.string.regions),
            getString(com.quanovan.resources.R.string.ok), items, object : SelectionCompleteListener {
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    // Clearing first makes each confirmation replace the selection rather than add
                    // to it.
                    selectedRegions.clear()
                    var res = ""
                    for (region in selectedItems) {
                        // Example: choosing A (id 3) and B (id 7) shows "A,B," and leaves
                        // selectedRegions as [3, 7].
                        res += region.text + ","
                        // Codes were built from Int ids in setRegionAdapter, so toInt turns them
                        // back.
                        selectedRegions.add(region.code.toInt())
                    }
                    binding.bottomSearch.region.setText(res)
                }
            })
    }

    private fun getOrdersByStatus(page: Int) {
        Log.i("filter", filter.toString())
        // Sending the intent may suspend, hence the coroutine. It runs in the fragment's
        // lifecycleScope rather than the view's.
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(OrdersIntent.OrdersFilter(page, filter))
        }


    }

    private fun setOrdersAdapter() {
        // Starts with no rows. Passing parentPopupMenuItemLiveData lets popup choices reach the
        // observer in observeViews.
        billsAdapter = BillsAdapter(
            requireContext(),
            mutableListOf(),
            this.ordersViewModel.parentPopupMenuItemLiveData,
            BillsStatusEnum.Delivered.value
        )
        binding.ordersRv.adapter = billsAdapter
    }


    private fun initOrdersRV(orders: List<Order>) {
        // An empty result shows the empty-box animation in place of the list.
        if (orders.isEmpty()) {
            Log.i("testEmptyBox", "delivered empty")
            binding.ordersRv.visibility = View.GONE
            binding.layout.layout.visibility = View.VISIBLE
            binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.empty_box_lottie)

        } else {
            Log.i("testEmptyBox", "delivered notempty")
            binding.ordersRv.visibility = View.VISIBLE
            binding.layout.layout.visibility = View.GONE
            billsAdapter.updateOrders(orders)
            // Example: after a next-page load scrollToStart is false, so the position is kept and
            // the flag is restored to true.
            if (scrollToStart) {
                binding.ordersRv.scrollToPosition(0)
            } else {
                scrollToStart = true
            }
            // This one-shot listener removes itself on the first layout pass after the update and
            // only logs the time.
            binding.ordersRv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.ordersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Log.d("ptime", "appendProducts: 3- " + System.currentTimeMillis())
                }
            })
        }
    }

    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any binding access after this throws.
        _binding = null
    }


    private fun setFilterData(newSetup: Boolean, page: Int) {
        setSortData()
        // For keys 0 to 3 the value is the typed text, and key 5 takes the governorate id. Key 4
        // keeps the value set by the payment picker.
        if (key != keysList[5] && key != keysList[4]) {
            value = binding.bottomSearch.searchText.text.toString()
        } else if (key == keysList[5]) {
            value = selectedGovernorate
        }

        if (refreshCliked) {
            Log.i("testBack", "filter1")
            // The cast holds because every assignment of selectedRegions in this class uses
            // mutableListOf, which gives an ArrayList.
            filter = OrdersFilterRequest(status, sort, paymentMethod, mapOf(), selectedGovernorate, selectedRegions as ArrayList<Int>)
        } else {
            Log.i("testBack", "filter2")
            // Example: with key filter[governorate_id] and selectedGovernorate "12", the map is
            // {filter[governorate_id] to "12"}, sent with governorate "12" and the chosen region
            // ids.
            filter = OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to value), selectedGovernorate, selectedRegions as ArrayList<Int>)

        }
        getOrdersByStatus(page)

    }



    private fun setSortData() {
        // Any check other than the desc button, including none, gives ascending order.
        sort = Sort.ASC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.desc.id) {
            sort = Sort.DESC.value
        }
    }


}
