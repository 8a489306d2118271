/*
 * Shows a paged, searchable list of owners and forwards user actions to OwnersViewModel as intents
 * on its ownersIntent channel. Rendering is driven only by the collected viewState, which each
 * time resets the loading, paging and message views and then shows what the new state needs. A
 * bottom sheet holds the search-type dropdown and search text, and its values are combined into an
 * OwnerFilterRequest when a search is run. Scrolling to the last row asks for the next page using
 * the view model's stored page and filter. The adapter shares popupMenuItemLiveData with this
 * fragment, so a row menu choice can trigger a status-change intent.
 */
package com.quanovan.albarkahyperdashboard.features.owner.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.albarkahyperdashboard.databinding.FragmentOwnersBinding
import com.quanovan.albarkahyperdashboard.features.owner.adapter.OwnersAdapter
import com.quanovan.albarkahyperdashboard.features.owner.intents.OwnersIntent
import com.quanovan.albarkahyperdashboard.features.owner.states.OwnersViewState
import com.quanovan.albarkahyperdashboard.features.owner.viewmodels.OwnersViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.LoginStateEnum
import com.quanovan.data.owner.utils.OwnerItemEnum
import com.quanovan.domain.owner.requests.OwnerFilterRequest
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.requests.Sort
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OwnersFragment : Fragment(), OnItemClickListener {
    private var _binding: FragmentOwnersBinding? = null
    /**
     * Throws once _binding is null, so it is only usable between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>

    /**
     * Indexes match searchTypeList: dropdown position pos picks keysList[pos], so 0 is all, 1
     * owner name and 2 shop name.
     */
    private val keysList = arrayListOf("filter[all]", "filter[name]", "filter[shop]")
    private lateinit var value: String
    private var key = keysList[0]
    private var sort: String = Sort.DESC.value
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Starts as an empty search on the "filter[all]" key and is rebuilt on every new search.
     */
    private var filter: OwnerFilterRequest = OwnerFilterRequest(search = mapOf(key to ""))
    private lateinit var ownersAdapter: OwnersAdapter
    private lateinit var rvListener: OnScrollListener
    internal val ownersViewModel: OwnersViewModel by viewModel()
    /**
     * A result normally jumps the list to the top; the scroll listener clears this before loading
     * a further page so appended rows keep their place, and the next render sets it back to true.
     */
    private var scrollToStart = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOwnersBinding.inflate(inflater, container, false)
        // initViews runs first because it sets searchTypeList, ownersAdapter and
        // bottomSheetBehavior, which the listeners and the state rendering use later.
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun events() {
        var lastVisibleItemPosition : Int
        rvListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The cast assumes the RecyclerView uses a LinearLayoutManager.
                lastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                println("$lastVisibleItemPosition")
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                // With 20 rows, the last visible index 19 equals 20 - 1, so a next page is
                // requested; the check runs on every scroll state change while the end is in view.
                if (lastVisibleItemPosition == totalItemCount - 1) {
                    println("$totalItemCount")
                    // The !! throws if hasMorePagesState has no value yet.
                    if (ownersViewModel.hasMorePagesState.value!!) {
                        scrollToStart = false
                        // Not a new filter, so setFilterData reuses the view model's filter and
                        // passes its current page.
                        setFilterData(isNewFilter = false, page = ownersViewModel.pageState.value)
                    }
                }
            }
        }
        binding.ownersRv.addOnScrollListener(rvListener)

        // The field is not focusable (set in initViews), so a tap lands here and opens the sheet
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

        // Running a search always starts from page 1 with a filter rebuilt from the sheet's
        // current key and text.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(isNewFilter = true, page = 1)
        }

        // Resets every sheet control to its default before reloading page 1.
        binding.bottomSearch.clearFilter.root.setOnClickListener {
            binding.bottomSearch.searchType.setText(searchTypeList[0], false)
            binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)

            binding.bottomSearch.statusCont.check(binding.bottomSearch.available.id)
            binding.bottomSearch.statusCont.visibility = View.INVISIBLE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE
            binding.bottomSearch.searchText.setText("")

            key = keysList[0]
            value = ""
            val maps = mapOf(key to value)
            // setFilterData below rebuilds the filter again from key and the now-empty search
            // text, giving the same result.
            filter = OwnerFilterRequest(
                search = maps
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.search.searchProducts.setText("")
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(isNewFilter = true, page = 1)
        }
    }
    private fun observeViews() {
        ownersViewModel.popupMenuItemLiveData
            .observe(viewLifecycleOwner) { item ->
                if (item != null) {
                    // The item is a comma-separated string; the second field is sent in
                    // ChangeOwnerStatus, and split(",")[1] throws if there is no comma.
                    if (item.contains(OwnerItemEnum.UpdateStatus.value)) {
                        lifecycleScope.launch {
                            ownersViewModel.ownersIntent.send(
                                OwnersIntent.ChangeOwnerStatus(
                                    item.split(",")[1]
                                )
                            )
                        }
                    }
                }
            }

        // Tied to the view lifecycle, so collection stops before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            ownersViewModel.viewState.collect { state ->
                collectResponse(state)
            }
        }
    }

    private fun collectResponse(state: OwnersViewState) {
        // All indicators are hidden first so a state left over from a previous emission never
        // stays visible.
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
        binding.pagingLoadingImg.visibility = View.GONE
        binding.layout.root.visibility = View.GONE
        binding.pagingLoadingImg.visibility = View.GONE
        when (state) {
            is OwnersViewState.Idle -> {
            }

            is OwnersViewState.Pagination -> {
                // Shown only while a further page loads, separate from the full-screen loading
                // animation.
                binding.pagingLoadingImg.visibility = View.VISIBLE
            }

            is OwnersViewState.OwnersByFilter -> {
                initOwnersRV(state.owner)
            }

            is OwnersViewState.OwnerStatus -> {
            }

            is OwnersViewState.Error -> {
                Helper.showErrorDialog(requireContext(), state.message)
                binding.ownersRv.visibility = View.GONE
                binding.layout.layout.isVisible = true
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = state.message
            }

            is OwnersViewState.ServerError -> {
                Helper.showErrorDialog(requireContext(), state.error)
                binding.ownersRv.visibility = View.GONE
                binding.layout.layout.isVisible = true
                binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.lottie_error)
                binding.layout.tvMessage.text = state.error
            }

            is OwnersViewState.Loading -> {
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
            }

            else -> {}
        }
    }

    private fun initViews() {
        // Sends a page-1 request with the filter as it stands before setFilterData rebuilds it
        // below.
        getOwners(1)

        searchTypeList = arrayListOf(
            getString(com.quanovan.resources.R.string.all),
            getString(com.quanovan.resources.R.string.owner_name),
            getString(com.quanovan.resources.R.string.shop_name)
        )

        setFilterData(isNewFilter = true, page = 1)
        setSearchKeyAdapter()
        setOrdersAdapter()

        binding.bottomSearch.search.textView.text = getString(com.quanovan.resources.R.string.search)
        binding.bottomSearch.clearFilter.textView.text =
            getString(com.quanovan.resources.R.string.clear_filter)

        // The sheet starts hidden and is opened only by the search field or its end icon.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        binding.search.searchProducts.hint = getString(com.quanovan.resources.R.string.search_for_owners)
        binding.search.searchProducts.isClickable = true
        binding.search.searchProducts.isFocusable = false
        binding.bottomSearch.sortCont.visibility = View.GONE
        binding.bottomSearch.title.visibility = View.GONE

        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.tvTitle.text = getString(com.quanovan.resources.R.string.owners)


        // A stored login state equal to LoginStateEnum.Other sends the user to login after the
        // views are set up.
        if(sharedPreferencesManager.getLoginState() == LoginStateEnum.Other.value)
            findNavController().navigate(R.id.toLogin)
    }

    private fun setSearchKeyAdapter() {
        searchTypeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown,
            searchTypeList
        )

        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
        // Choosing a type only changes key; nothing is requested until the search button is
        // pressed.
        binding.bottomSearch.searchType.setOnItemClickListener { _, _, pos, _ ->
            key = keysList[pos]

            binding.bottomSearch.statusCont.visibility = View.INVISIBLE
            binding.bottomSearch.titleStatus.visibility = View.INVISIBLE

            binding.bottomSearch.searchCont.visibility = View.VISIBLE
        }
        // Dropdown text and key both start at the "all" entry so they agree before any choice.
        key = keysList[0]
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)
    }

    private fun getOwners(page: Int) {
        Log.i("dashboard", filter.toString())
        // Sent on the fragment's lifecycleScope; the view model answers through viewState, not
        // through this call.
        lifecycleScope.launch {
            ownersViewModel.ownersIntent.send(OwnersIntent.OwnersFilter(page = page, request = filter))
        }
    }

    private fun setOrdersAdapter() {
        // Starts empty; rows arrive through updateOwners, and menu choices in rows are posted to
        // the shared live data.
        ownersAdapter =
            OwnersAdapter(requireContext(), arrayListOf(), ownersViewModel.popupMenuItemLiveData)
        binding.ownersRv.adapter = ownersAdapter
    }

    private fun initOwnersRV(owners: List<Owner>) {
        // An empty result hides the list and shows the empty-box animation with no message.
        if (owners.isEmpty()) {
            binding.ownersRv.visibility = View.GONE
            binding.layout.layout.isVisible = true
            binding.layout.icon.setAnimation(com.quanovan.resources.R.raw.empty_box_lottie)
            binding.layout.tvMessage.text = ""
        } else {
            // An earlier empty or failed result hid the list.
            binding.ownersRv.visibility = View.VISIBLE
            ownersAdapter.updateOwners(owners)
            if (scrollToStart) {
                // For example, a new search or page 1 scrolls to the top, while a page loaded from
                // the scroll listener skips this once and restores the flag.
                binding.ownersRv.scrollToPosition(0)
            } else
                scrollToStart = true

            binding.ownersRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself on the first layout pass, so it logs a single timestamp per
                    // result.
                    binding.ownersRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    Log.d("ptime", "appendProducts: 3- ${System.currentTimeMillis()}")
                }
            })
        }
    }

    private fun setFilterData(isNewFilter: Boolean, page: Int) {
        // Paging keeps the filter from the view model's filterStates, and keeps the current one
        // when that is null.
        if (!isNewFilter) {
            ownersViewModel.filterStates.value?.let {
                filter = it
            }
            getOwners(page)
            return
        }

        // The search text is read at call time, so clearing or editing it affects the next new
        // filter.
        value = binding.bottomSearch.searchText.text.toString()

        val maps = mapOf(key to value)
        filter = OwnerFilterRequest(
            search = maps
        )

        getOwners(page)
    }

    override fun onStart() {
        // show the bottom navigation bar
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
