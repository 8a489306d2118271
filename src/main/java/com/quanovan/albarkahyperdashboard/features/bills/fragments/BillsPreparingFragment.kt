/*
 * Shows the preparing orders in a paged list and lets the user narrow it with a bottom-sheet
 * filter. Every request goes through the OrdersViewModel owned by the parent fragment.
 * onCreateView builds the views and sends the first page, wires the scroll paging and the sheet
 * buttons, then collects the view model's states into collectResponse, which fills the list, the
 * empty or error panel and the governorate and region pickers. The sheet listeners write into the
 * shared fields key, value, sort, selectedGovernorate and selectedRegions. setFilterData turns
 * those fields into the filter that every page request sends. Row popup actions arrive as strings
 * on childPopupMenuItemLiveData and become intents, confirmation dialogs or navigation, and a
 * finished status change reloads page 1.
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
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.FragmentBillsPreparingBinding
import com.quanovan.albarkahyperdashboard.features.bills.adapters.BillsAdapter
import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.states.OrdersViewState
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.albarkahyperdashboard.utils.components.PopupDialog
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

class BillsPreparingFragment : Fragment(), OnItemClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentBillsPreparingBinding? = null
    private val binding get() = _binding!!
    private lateinit var billsAdapter: BillsAdapter
    private lateinit var rvListener: OnScrollListener
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Resolved on first use, because the parent fragment is not attached when the fragment is
     * constructed. It is scoped to the parent, so the refresh flag, the popup item LiveData and
     * the state flow are the ones the parent and its other children hold.
     */
    private val ordersViewModel: OrdersViewModel by lazy {
        requireParentFragment().getViewModel<OrdersViewModel>()
    }
    private lateinit var popupDialog: PopupDialog
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    private lateinit var paymentMethodList: ArrayList<String>
    private lateinit var paymentMethodAdapter: ArrayAdapter<String>
    /**
     * Set to false just before a next-page request, so initOrdersRV keeps the scroll position for
     * that one update and then turns it back to true.
     */
    private var scrollToStart: Boolean = true
    /**
     * Fixed to the preparing status; it goes into every filter and is reported to the parent in
     * onResume.
     */
    private var status: String = BillsStatusEnum.Preparing.value
    private lateinit var TAG: String
    /**
     * Stays empty in this fragment. A chosen payment method goes out as value under the
     * "filter[payment_method]" key instead.
     */
    private var paymentMethod: String = ""
    /**
     * Holds the order picked from the last status popup. The later ",cancel" or ",return"
     * confirmation reads it, so it must be set by the Canceled or Returned branch first.
     */
    internal var orderId: String = "-1"
    private var sort: String = Sort.DESC.value
    /**
     * Index i is the request key for dropdown position i in searchTypeList, so the two lists must
     * keep the same order. Index 4 (payment method) and index 5 (governorate) are treated apart in
     * setFilterData and setSearchKeyAdapter.
     */
    private val keysList: ArrayList<String> = arrayListOf(
        "filter[customer]",
        "filter[shop]",
        "filter[facility_name]",
        "filter[code]",
        "filter[payment_method]",
        "filter[governorate_id]"
    )
    private var listOfRegions: List<Region> = arrayListOf()

    private var key: String = keysList[0]
    /**
     * Every read is preceded by a write. setFilterData assigns it for text keys and the
     * governorate key, and choosing the payment-method key runs setPaymentMethodAdapter, which
     * assigns it.
     */
    private lateinit var value: String
    /**
     * The last request sent. Paging resends it unchanged, so only Search, Clear filter, a refresh
     * or a status change replaces it.
     */
    private var filter: OrdersFilterRequest = OrdersFilterRequest(
        status, sort, "", mapOf(key to ""), "", arrayListOf()
    )
    private var selectedGovernorate: String = ""
    /**
     * Region ids from the multi-select picker. It is only ever assigned arrayListOf() or changed
     * in place, which the ArrayList<Int> cast in setFilterData depends on.
     */
    private var selectedRegions: MutableList<Int> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters. initViews creates the adapter, the dialog and bottomSheetBehavior
        // that the listeners in events and the states in collectResponse use, and its first
        // request is answered only once observeViews is collecting.
        _binding = FragmentBillsPreparingBinding.inflate(inflater, container, false)
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun events() {
        // Reacts when the scroll state changes, not on every pixel. For example, with 20 items
        // loaded and position 19 visible, it asks for the view model's current page number if more
        // pages exist.
        rvListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast allows null, but the next line unwraps it with !!, so ordersRv must
                // always have a LinearLayoutManager.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastItemVisible = linearLayoutManager!!.findLastVisibleItemPosition()
                println(lastItemVisible.toString())
                val listSize = recyclerView.layoutManager?.itemCount ?: 0
                if (lastItemVisible == listSize - 1) {
                    println(listSize.toString())
                    // Throws if the view model has not yet set this LiveData.
                    if (ordersViewModel.hasMorePagesStateForPerparingBills.value!!) {
                        scrollToStart = false
                        // The next page reuses the last request's filter, so text typed but not yet
                        // searched does not change the list being paged.
                        getOrdersByStatus(ordersViewModel.pageStateForPerpaingBills.value)
                    }

                }
            }
        }

        binding.ordersRv.addOnScrollListener(rvListener)

        // The search field is not focusable (see initViews), so a tap here or on its end icon
        // opens the sheet instead of the keyboard.
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.search.textInputLayout.setEndIconOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Collapses the sheet, builds a new filter from the sheet's current widgets and loads page
        // 1, then posts 1 to the view model's search-clicked LiveData.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
            ordersViewModel.checkFilterSearchClickedMutableLiveData.postValue(1)
        }

        // Puts every sheet widget back to its default: first search type, descending, text search
        // shown, governorate, region and payment rows hidden, and the method text set to Cash. The
        // selection fields are cleared too.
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
            // This filter is replaced by setFilterData at the end of the handler. That call reads
            // the reset widgets and the governorate and regions cleared below.
            filter =
                OrdersFilterRequest(status, sort, paymentMethod, mapOf(key to value), selectedGovernorate, arrayListOf())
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
            // Only acts while this fragment's menu visibility is on, so a tab with it off leaves
            // the flag for another observer. It rebuilds filter without sending a request, and the
            // dropdown's shown text is not reset, only key.
            if (it == true && isMenuVisible) {
                key = keysList[0]
                binding.bottomSearch.searchText.setText("")
                binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
                binding.bottomSearch.governorate.setText("")
                binding.bottomSearch.region.setText("")
                selectedGovernorate = ""
                selectedRegions = arrayListOf()
                filter = OrdersFilterRequest(status, Sort.DESC.value, paymentMethod, mapOf(), "", ArrayList())
                // Setting null means the reset runs once and is not repeated when the observer is
                // attached again.
                ordersViewModel.refreshFragmentMutableLiveData.value = null
            }
        }
        ordersViewModel.childPopupMenuItemLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // The first matching branch wins. The "<reason>,cancel" and "<reason>,return"
                // confirmations are checked before items like "<status>,<orderId>", so a reason
                // that contains a status word still goes out as typed.
                when {
                    // For example, "late delivery,cancel" sends CancelOrder for orderId with the
                    // reason "late delivery", which is everything before the last comma.
                    it.endsWith(",cancel") -> {
                        lifecycleScope.launch {
                            ordersViewModel.ordersIntent.send(
                                OrdersIntent.CancelOrder(
                                    orderId.toString(), it.substringBeforeLast(",")
                                )
                            )
                        }

                    }

                    it.endsWith(",return") -> {
                        lifecycleScope.launch {
                            ordersViewModel.ordersIntent.send(
                                OrdersIntent.ReturnOrder(
                                    orderId.toString(), it.substringBeforeLast(",")
                                )
                            )
                        }
                    }

                    // An item shaped "<status>,<id>" stores the second comma field as orderId.
                    // Delivered is sent at once with no confirmation dialog.
                    it.contains(BillsStatusEnum.Delivered.value) -> {
                        orderId = it.split(",")[1]
                        lifecycleScope.launch {
                            ordersViewModel.ordersIntent.send(
                                OrdersIntent.UpdateOrderStatus(
                                    orderId.toString()
                                )
                            )
                        }
                    }

                    // Only stores the id and opens the confirmation dialog tagged "return". The
                    // ReturnOrder intent is sent later, when a ",return" item arrives.
                    it.contains(BillsStatusEnum.Returned.value) -> {
                        orderId = it.split(",")[1]
                        TAG = "return"
                        popupDialog.cancelOrReturnConfirmMessage(
                            requireContext(),
                            R.layout.dialog_cancel_message, TAG, ordersViewModel.parentPopupMenuItemLiveData
                        )
                    }

                    it.contains(BillsStatusEnum.Canceled.value) -> {
                        orderId = it.split(",")[1]
                        TAG = "cancel"
                        popupDialog.cancelOrReturnConfirmMessage(
                            requireContext(),
                            R.layout.dialog_cancel_message, TAG, ordersViewModel.parentPopupMenuItemLiveData
                        )
                    }

                    else -> {
                        // Any other string is passed whole as the argument of the order-details
                        // navigation.
                        findNavController().navigate(
                            NewBillsFragmentDirections.viewOrderDetails(
                                it
                            )
                        )
                    }
                }

                // Any non-null item, whatever branch handled it, is then cleared so it is not
                // replayed when the view is recreated.
                ordersViewModel.childPopupMenuItemLiveData.value = null
            }
        }

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // collectResponse never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersViewModel.viewState.collect {
                collectResponse(it)
            }
        }
    }

    /**
     * Every state first hides all three loading indicators, so a spinner stays only until the next
     * state arrives. Loading shows two of them again and Pagination shows the paging image.
     */
    private fun collectResponse(it: OrdersViewState) {
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        Helper.loadingAnimationVisibility(View.GONE, binding.bottomSearch.loading.root)
        binding.pagingLoadingImg.visibility = View.GONE

        when (it) {
            is OrdersViewState.Error -> {
                // An Unauthorized message skips the dialog but still swaps the list for the error
                // panel with the message.
                if (!it.message.contains("Unauthorized"))
                    Helper.showErrorDialog(requireContext(), it.message)
                binding.ordersRv.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = it.message


            }

            is OrdersViewState.Idle -> {

            }

            is OrdersViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.bottomSearch.loading.root)
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)

            }

            is OrdersViewState.OrdersByFilterForPerparing -> {
                binding.layout.root.visibility = View.GONE
                binding.ordersRv.visibility = View.VISIBLE
                // The whole list returned for the request is handed to initOrdersRV; on a next
                // page it keeps the scroll position through scrollToStart.
                initOrdersRV(it.orders)
                Log.i("testEmptyBox", status)


            }

            is OrdersViewState.Pagination -> {
                binding.pagingLoadingImg.visibility = View.VISIBLE
            }

            is OrdersViewState.GovernorateList -> {
                setGovernorateAdapter(it.list)
            }

            is OrdersViewState.RegionsList -> {
                setRegionAdapter(it.list)
            }

            is OrdersViewState.UpdateOrderStatusResponse -> {
                // After a status change the list is reloaded at page 1 from the sheet's current
                // widgets. Text typed but not searched therefore becomes part of the new filter,
                // and the list scrolls back to the top.
                billsAdapter.notifyDataSetChanged()
                setFilterData(true, 1)
            }

            is OrdersViewState.ReturnStatusResponse -> {
                billsAdapter.notifyDataSetChanged()
                setFilterData(true, 1)
            }

            is OrdersViewState.CancelStatusResponse -> {
                billsAdapter.notifyDataSetChanged()
                setFilterData(true, 1)
            }

            is OrdersViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), it.error)
                binding.ordersRv.visibility = View.GONE
                binding.layout.layout.visibility = View.VISIBLE
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = it.error
            }
            else -> {}
        }
    }

    private fun initViews() {
        // The list stays hidden until the first response decides between rows and the empty panel.
        binding.ordersRv.visibility = View.GONE
        popupDialog = PopupDialog(requireContext())
        // Sent before the adapter exists; the answer comes asynchronously through the state flow,
        // which observeViews starts collecting later in onCreateView.
        setFilterData(true, 1)
        setOrdersAdapter()
        binding.bottomSearch.search.textView.text = getString(com.quanovan.resources.R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(com.quanovan.resources.R.string.clear_filter)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        // The sheet starts hidden and is opened only through the search field or its end icon.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.search.searchProducts.hint = getString(com.quanovan.resources.R.string.orders_search)
        binding.search.searchProducts.apply {
            isClickable = true
            isFocusable = false
        }

        // A stored login state equal to Other sends the user to the login screen right after the
        // view is built.
        if (sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value) {
            findNavController().navigate(R.id.toLogin)
        }

    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on each resume from string resources. The order must match keysList, because the
        // dropdown position selects the key.
        searchTypeList =
            arrayListOf(
                getString(com.quanovan.resources.R.string.customer_name),
                getString(com.quanovan.resources.R.string.shop_name),
                getString(com.quanovan.resources.R.string.facility_name),
                getString(com.quanovan.resources.R.string.order_code),
                getString(com.quanovan.resources.R.string.payment_method),
                getString(com.quanovan.resources.R.string.regions)
            )

        paymentMethodList =
            arrayListOf(
                getString(com.quanovan.resources.R.string.cash),
                getString(com.quanovan.resources.R.string.installment)
            )

        // This resets the search key to the first entry and clears value on the first resume of
        // each view.
        if (binding.bottomSearch.searchType.adapter == null) setSearchKeyAdapter()

        (parentFragment as BillsStatusFragment).setStatus(status)


    }

    /**
     * Choosing an entry sets key by position, then resets the sheet rows to the plain text-search
     * layout. Position 4 swaps in the payment-method picker, and position 5 hides the text, title
     * and sort rows, shows the disabled governorate and region fields and asks for the governorate
     * list.
     */
    private fun setSearchKeyAdapter() {
        searchTypeAdapter =
            ArrayAdapter(requireContext(), R.layout.item_dropdown, searchTypeList)
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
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
                    // These fields stay disabled until setGovernorateAdapter and setRegionAdapter
                    // receive their lists and turn them back on.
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

        // Starts each new view on the first key with an empty value, matching the dropdown text
        // set below.
        key = keysList[0]
        value = ""
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)


    }

    /**
     * value starts as Cash to match the first entry shown, and positions 0 and 1 switch it between
     * Cash and Installment. setFilterData leaves value alone for this key, so the last pick is
     * what gets sent.
     */
    private fun setPaymentMethodAdapter() {
        paymentMethodAdapter =
            ArrayAdapter(requireContext(), R.layout.item_dropdown, paymentMethodList)
        binding.bottomSearch.method.setText(paymentMethodList[0])
        binding.bottomSearch.method.setAdapter(paymentMethodAdapter)
        value = PaymentMethodEnum.Cash.value

        binding.bottomSearch.method.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    value = PaymentMethodEnum.Cash.value
                }
                1 -> value = PaymentMethodEnum.Installment.value
            }
        }
    }

    /**
     * Each governorate becomes an item with its name as text and its id string as code. A null
     * name throws through !!. The built list is captured by both click listeners.
     */
    private fun setGovernorateAdapter(list: List<Governorate>) {
        val listData = arrayListOf<SearchableItem>()
        for (item in list) {
            listData.add(SearchableItem(item.name!!, item.id.toString()))
        }
        binding.bottomSearch.governorateCont.isClickable = true
        binding.bottomSearch.governorateCont.isEnabled = true

        binding.bottomSearch.governorateCont.setEndIconOnClickListener {
            showGovernorateSpinner(listData)
        }

        binding.bottomSearch.governorate.setOnClickListener {
            showGovernorateSpinner(listData)
        }

    }

    private fun showGovernorateSpinner(items: List<SearchableItem>) {
        SearchableSingleSelectSpinner.show(
            requireContext(),
            getString(com.quanovan.resources.R.string.governorate),
            items,
            object : SingleSelectionCompleteListener {
                // Picking a governorate asks for its regions and stores its id string. Earlier
                // region picks are cleared because they belong to the previous governorate.
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    lifecycleScope.launch {
                        ordersViewModel.ordersIntent.send(
                            OrdersIntent.GetRegionsByGovernorate(
                                selectedItem.code, "1"
                            )
                        )
                    }
                    selectedGovernorate = selectedItem.code
                    selectedRegions.clear()
                    binding.bottomSearch.region.setText("")
                    binding.bottomSearch.governorate.setText(selectedItem.text)
                }
            })
    }

    /**
     * Builds the region items the same way as the governorates, with the id string as code. It
     * then enables the region field so both its icon and its text open the multi-select picker.
     */
    private fun setRegionAdapter(list: List<Region>) {
        listOfRegions = list
        val listData = arrayListOf<SearchableItem>()
        for (item in list) {
            listData.add(SearchableItem(item.name!!, item.id.toString()))
        }
        binding.bottomSearch.regionCont.isClickable = true
        binding.bottomSearch.regionCont.isEnabled = true

        binding.bottomSearch.regionCont.setEndIconOnClickListener {
            showRegionSpinner(listData)
        }

        binding.bottomSearch.region.setOnClickListener {
            showRegionSpinner(listData)
        }

    }

    private fun showRegionSpinner(items: List<SearchableItem>) {
        SearchableMultiSelectSpinner.show(
            requireContext(),
            getString(com.quanovan.resources.R.string.regions),
            getString(com.quanovan.resources.R.string.ok),
            items,
            object : SelectionCompleteListener {
                // Each confirmation replaces the earlier selection. Picking "A" and "B" shows
                // "A,B," with a trailing comma and stores their ids; codes come from ids in
                // setRegionAdapter, so toInt parses them.
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    selectedRegions.clear()
                    var region = ""
                    for (item in selectedItems) {
                        region += item.text + ","
                        selectedRegions.add(item.code.toInt())
                    }
                    binding.bottomSearch.region.setText(region)
                }
            })

    }


    /**
     * Sends the stored filter as it is. Callers that need fresh sheet values must go through
     * setFilterData first.
     */
    private fun getOrdersByStatus(page: Int) {
        Log.i("filter", filter.toString())
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(OrdersIntent.OrdersFilter(page, filter))
        }
    }


    /**
     * Starts empty and is filled by initOrdersRV. Row popup choices are written to the parent
     * popup LiveData and tagged with the preparing status.
     */
    private fun setOrdersAdapter() {
        billsAdapter =
            BillsAdapter(
                requireContext(),
                arrayListOf(),
                ordersViewModel.parentPopupMenuItemLiveData,
                BillsStatusEnum.Preparing.value
            )
        binding.ordersRv.adapter = billsAdapter
    }

    private fun initOrdersRV(orders: List<Order>) {
        // An empty response shows the empty-box animation in place of the list. scrollToStart is
        // left as it was, so a false value from a paging request carries to the next response.
        if (orders.isEmpty()) {
            Log.i("testEmptyBox", "empty")
            binding.ordersRv.visibility = View.GONE
            binding.layout.layout.visibility = View.VISIBLE
            binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.empty_box_lottie)
        } else {
            Log.i("testEmptyBox", "not empty")
            binding.ordersRv.visibility = View.VISIBLE
            binding.layout.layout.visibility = View.GONE
            billsAdapter.updateOrders(orders)
            // Consumes the paging flag. A fresh list jumps to the top, while a next page keeps the
            // position once and resets the flag.
            if (scrollToStart)
                binding.ordersRv.scrollToPosition(0)
            else scrollToStart = true
            // A one-shot layout listener that removes itself on the first layout pass and only
            // logs a timestamp.
            binding.ordersRv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.ordersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Log.d("ptime", "appendProducts: 3- ${System.currentTimeMillis()}")
                }
            })
        }
    }


    /**
     * Text keys take value from the search text, the governorate key takes the chosen governorate
     * id, and the payment key keeps what setPaymentMethodAdapter set. For example, key
     * "filter[governorate_id]" with governorate "7" and regions [3, 5] sends the map
     * {"filter[governorate_id]": "7"}, governorate "7" and regions [3, 5]. The governorate and
     * regions always go along, whatever key is chosen.
     */
    private fun setFilterData(isNewFilter: Boolean, page: Int) {
        setSortData()
        if (key != keysList[5] && key != keysList[4])
            value = binding.bottomSearch.searchText.text.toString()
        else if (key == keysList[5])
            value = selectedGovernorate
        Log.i("testBack", "filter2")
        filter =
            OrdersFilterRequest(
                status, sort, paymentMethod, mapOf(key to value), selectedGovernorate,
                selectedRegions as ArrayList<Int>
            )
        getOrdersByStatus(page)
    }

    /**
     * Descending only when the desc radio is checked; any other state, including none checked,
     * gives ascending.
     */
    private fun setSortData() {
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
        // Drops the view references. The observers and the collector are tied to
        // viewLifecycleOwner, so they stop along with the view.
        _binding = null
    }
}
