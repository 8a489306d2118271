/*
 * Shows a paged list of discounts and a bottom-sheet search panel, sending load and status-toggle
 * intents to a StorageViewModel shared with the parent fragment and drawing whatever
 * DiscountsStates that view model emits. onCreateView builds the views once per binding, wires the
 * listeners, starts collecting states and asks for page 1. The search, sort and clear actions
 * rebuild a ProductsFilter from the panel's fields and ask for page 1 again, while reaching the
 * list end reuses the view model's stored filter and page number. The scrollToStart flag links the
 * scroll listener to renderProducts, so a paging load keeps the scroll position once.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.databinding.FragmentDiscountsBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DiscountsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.toBoolean
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.toInt
import com.quanovan.albarkahyperdashboard.features.storage.fragments.StorageFragment
import com.quanovan.albarkahyperdashboard.features.storage.fragments.StorageFragmentDirections
import com.quanovan.albarkahyperdashboard.features.storage.intents.DiscountIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.DiscountsStates
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.StorageViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.extensions.hideKeyboard
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Discount
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.requests.Sort
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Implements OnItemClickListener so that DiscountsAdapter, which gets this fragment as its
 * listener, sends status taps to onClick.
 */
class DiscountsFragment : Fragment(), OnItemClickListener{
    private var _binding: FragmentDiscountsBinding? = null
    /**
     * Reading binding before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by lazy {
        // Taken from the parent fragment's scope through Koin, so this tab shares one
        // StorageViewModel with its parent; lazy, so it is resolved on first use.
        requireParentFragment().getViewModel<StorageViewModel>()
    }
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * The search text last applied to the filter.
     */
    private var value = ""
    /**
     * Query keys in the same order as the dropdown labels built in onResume, so dropdown position
     * i maps to keysList[i].
     */
    private val keysList = arrayListOf("filter[product]", "filter[owner]", "filter[shop]")
    private var key = keysList[0]
    private var sort = Sort.DESC.value
    /**
     * The starting filter is DESC sort with an empty search under "filter[product]", and initViews
     * loads page 1 with it.
     */
    private var filter = ProductsFilter(sort, search = mapOf(key to value))
    /**
     * When true, the next render scrolls to the top; the scroll listener sets it to false before a
     * paging request, and renderProducts sets it back.
     */
    private var scrollToStart = true
    private lateinit var rvListener: RecyclerView.OnScrollListener
    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    private lateinit var searchTypeList: ArrayList<String>

    internal lateinit var discountsAdapter: DiscountsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is recreated with a binding already present, the same root is returned, so
        // listeners are not added twice and page 1 is not fetched again.
        if (_binding == null) {
            _binding = FragmentDiscountsBinding.inflate(inflater, container, false)
            initViews()
            events()
            observeViews()
        }
        return binding.root
    }

    private fun initViews() {
        binding.bottomSearch.search.textView.text = getString(R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(R.string.clear_filter)

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomSearch.root) as BottomSheetBehavior<ConstraintLayout>
        // Starts hidden, so the panel only appears after the search field is tapped.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.search.searchProducts.hint = getString(R.string.products_search)
        binding.search.searchProducts.isClickable = true
        // Not focusable, so a tap opens the bottom sheet instead of the keyboard.
        binding.search.searchProducts.isFocusable = false

        setDiscountsAdapter()

        getDiscounts(1)
    }

    override fun onResume() {
        super.onResume()

        (parentFragment as? StorageFragment)?.run {
            // Hands the behavior to the parent on each resume; the non-null assertion relies on
            // initViews having set it.
            setBottomSheet(bottomSheetBehavior!!)
        }
        searchTypeList = arrayListOf(getString(R.string.product_name), getString(R.string.owner_name), getString(R.string.shop_name))
        setSearchKeyAdapter()
    }

    private fun setSearchKeyAdapter() {

        searchTypeAdapter = ArrayAdapter(requireContext(), com.quanovan.albarkahyperdashboard.R.layout.item_dropdown, searchTypeList)
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)

        binding.bottomSearch.searchType.setOnItemClickListener { _, _, i, _ ->
            key = keysList[i]
        }

        // Every resume resets the chosen key to the first one, and the dropdown text to match;
        // passing false to setText keeps the dropdown list from opening.
        key = keysList[0]
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    private fun setDiscountsAdapter() {
        // Starts empty; rows arrive through updateDiscounts in renderProducts.
        discountsAdapter = DiscountsAdapter(ArrayList(), this)
        binding.rvDiscounts.adapter = discountsAdapter
    }

    private fun getDiscounts(page: Int) {
        // The send runs in a coroutine on the fragment's lifecycleScope, so a pending send is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.discountIntent.send(
                DiscountIntent.GetDiscounts(
                    page,
                    filter = filter
                )
            )
        }
    }

    private fun events() {
        binding.addDiscount.setOnClickListener {
            val action = StorageFragmentDirections.viewAddNewDiscountFragment(null)
            this.findNavController().navigate(action)
        }
        // Loads the next page once the last item becomes visible
        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                println(lastVisibleItemPosition.toString())
                val numberOfItems = recyclerView.layoutManager?.itemCount ?: 0
                // With 20 items, a last visible position of 19 equals 20 - 1 and triggers the next
                // page.
                if (lastVisibleItemPosition == numberOfItems - 1) {
                    println(numberOfItems.toString())
                    if (viewModel.disHasMorePagesState.value) {
                        scrollToStart = false
                        // Paging passes false, so the view model's stored filter and page number
                        // are used rather than the panel's current fields.
                        setFilterData(false, viewModel.disPageState.value)
                    }
                }
            }
        }
        binding.rvDiscounts.addOnScrollListener(rvListener)
        // Only the search action is handled; for any other action false is returned, so the
        // default handling runs.
        binding.bottomSearch.searchText.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId ==
                EditorInfo.IME_ACTION_SEARCH
            ) {
                v.clearFocus()
                v.hideKeyboard(requireActivity())
                setFilterData(true, 1)
                handled = true
            }
            handled
        }
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSearch.closeIcon.setOnClickListener {

            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The search button collapses the sheet and applies the panel's fields from page 1.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }
        // Resets every control and field to its default (first key, empty text, DESC, available
        // status) and reloads page 1.
        binding.bottomSearch.clearFilter.root.setOnClickListener {
            binding.bottomSearch.searchType.setText(searchTypeList[0], false)
            binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
            binding.bottomSearch.statusCont.check(binding.bottomSearch.available.id)
            binding.bottomSearch.statusCont.visibility = View.INVISIBLE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE
            binding.bottomSearch.searchText.setText("")

            key = keysList[0]
            value = ""
            sort = Sort.DESC.value
            filter = ProductsFilter(
                sort,
                search = mapOf(key to value)
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }
    }

    /**
     * DESC unless the ascending radio button is checked.
     */
    private fun setSortData() {
        sort = Sort.DESC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.asc.id) {
            sort = Sort.ASC.value
        }
    }

    private fun setFilterData(isNewFilter: Boolean, page: Int) {
        // If the view model has no stored filter yet, the fragment's current filter is kept.
        if (!isNewFilter) {
            viewModel.disFilterStates.value?.let {
                filter = it
            }
        } else {
            setSortData()

            value = binding.bottomSearch.searchText.text.toString()
            // A new filter is rebuilt from the current sort, key and search text, so a search always
            // restarts from these fields.
            filter = ProductsFilter(sort, search = mapOf(key to value))
        }
        getDiscounts(page)
    }

    private fun observeViews() {
        lifecycleScope.launch {
            viewModel.discountState.collect {
                // All three indicators are hidden first, so each state only turns on what it
                // needs.
                binding.loading.root.visibility = View.GONE
                binding.msgLayout.root.visibility = View.GONE
                binding.pagingLoadingImg.visibility = View.GONE
                when (it) {
                    is DiscountsStates.Idle -> {
                    }
                    is DiscountsStates.ViewDiscounts -> {
                        Log.d("ptime", "appendProducts: 2- ${System.currentTimeMillis()}")
                        renderProducts(it.discounts)
                    }
                    is DiscountsStates.Loading -> {
                        // Loading hides the list; renderProducts shows it again when the list is
                        // not empty.
                        binding.rvDiscounts.visibility = View.GONE
                        binding.loading.root.visibility = View.VISIBLE
                    }
                    is DiscountsStates.Pagination -> {
                        binding.pagingLoadingImg.visibility = View.VISIBLE
                    }
                    is DiscountsStates.Error -> {
                        // Errors whose text contains "Unauthorized" show no dialog.
                        if (!it.error.contains("Unauthorized")) {
                            Helper.showErrorDialog(requireContext(), it.error)
                        }
                    }
                    is DiscountsStates.ServerError -> {
                        // A server error replaces the list with the message layout.
                        setMsgLayout(it.error, R.raw.lottie_error)

                    }
                    is DiscountsStates.StatusError -> {
                        Helper.showErrorDialog(requireContext(), it.error)
                        // After showing the error, the row with the failed discountId has its
                        // status inverted through toBoolean and toInt and is redrawn.
                        val index = discountsAdapter.discounts?.indexOfFirst { sup ->
                            sup.discountId == it.discountId
                        }
                        // index is null when the adapter's list is null and -1 when no row
                        // matches; in both cases nothing changes.
                        if (index != null && index != -1) {
                            discountsAdapter.discounts?.get(index)?.status = (!discountsAdapter.discounts?.get(index)?.status!!.toBoolean()).toInt()
                            discountsAdapter.notifyItemChanged(index)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun setMsgLayout(msg: String, lottieIcon: Int) {
        binding.rvDiscounts.visibility = View.GONE
        binding.msgLayout.root.visibility = View.VISIBLE
        binding.msgLayout.icon.setAnimation(lottieIcon)
        binding.msgLayout.tvMessage.text = msg
    }

    /**
     * The adapter is updated even for an empty list, and in that case the empty message is shown
     * in place of the list.
     */
    internal fun renderProducts(discounts: List<Discount>) {
        if (discounts.isEmpty()) {
            setMsgLayout(getString(R.string.message_empty_list_general), R.raw.lottie_empty)

        } else {
            binding.rvDiscounts.visibility = View.VISIBLE
            binding.msgLayout.root.visibility = View.GONE
        }

        discountsAdapter.updateDiscounts(discounts)

        // A page-1 load scrolls to the top; a paging load keeps the position and sets the flag
        // back, so the next load scrolls again.
        if (scrollToStart) {
            binding.rvDiscounts.scrollToPosition(0)
        } else {
            scrollToStart = true
        }
        // A one-shot listener that removes itself on the first layout pass after the update,
        // logging the time.
        binding.rvDiscounts.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvDiscounts.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                Log.d("ptime", "appendProducts: 3- ${System.currentTimeMillis()}")
            }
        })
    }

    /**
     * The status type is ignored; only the id is sent, and a failure comes back as a StatusError
     * through discountState.
     */
    override fun onClick(id: Int, type: ProductStatusTypes) {
        lifecycleScope.launch {

            viewModel.discountIntent.send(DiscountIntent.SetStatus(id))
        }
    }
}
