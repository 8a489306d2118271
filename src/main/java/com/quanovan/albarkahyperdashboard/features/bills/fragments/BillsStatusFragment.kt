/*
 * Shows orders in six status tabs and uses the shared OrdersViewModel to track, per tab, whether a
 * filter or search is active. When a filter signal arrives, the current tab is marked in clicked
 * and the toolbar back button appears. That button, or the first system back press, calls refresh,
 * which clears the mark and resends an unfiltered request for the tab's status. onCreateView sets
 * up the tabs before the observers and click handlers, which read binding.viewpager.
 */
package com.quanovan.albarkahyperdashboard.features.bills.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.quanovan.albarkahyperdashboard.databinding.FragmentBillsStatusBinding
import com.quanovan.albarkahyperdashboard.features.bills.intents.OrdersIntent
import com.quanovan.albarkahyperdashboard.features.bills.viewmodels.OrdersViewModel
import com.quanovan.albarkahyperdashboard.utils.listeners.FragmentActionsHandler
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.data.bills.utils.BillsStatusEnum
import com.quanovan.domain.orders.requests.OrdersFilterRequest
import com.quanovan.domain.storage.requests.Sort
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillsStatusFragment : Fragment(), FragmentActionsHandler {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBillsStatusBinding? = null
    private val ordersViewModel: OrdersViewModel by viewModel()
    /**
     * Status string sent in the filter request; setStatus may set it, but refresh always
     * overwrites it from the current tab index.
     */
    private var status: String = ""
    /**
     * Nothing in this class resets it, so once the first back press has happened, every later back
     * press finishes the activities.
     */
    private var backPressed = false
    /**
     * One slot per tab, in tab order: slot i holds i while tab i has an active filter and -1
     * otherwise. For example, filtering on Delivered (index 2) makes it [-1,-1,2,-1,-1,-1].
     */
    private var clicked: MutableList<Int> = mutableListOf(-1,-1,-1,-1,-1,-1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBillsStatusBinding.inflate(inflater, container, false)
        initViews()
        observeViews()
        events()
        return binding.root
    }

    private fun events() {
        binding.includeHomeToolbar.back.setOnClickListener {
            refresh()
        }

        // Registered against viewLifecycleOwner, so the callback is removed when this fragment's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true /* enabled by default */
            ) {
                override fun handleOnBackPressed() {
                    Log.i("testBack", "backpressed")
                    // The first press resets the current tab and shows a hint toast; the next
                    // press calls finishAffinity, closing this task's activities.
                    if(!backPressed){
                        backPressed = true
                        refresh()
                        Toast.makeText(requireContext(), getString(R.string.press_two_times), Toast.LENGTH_LONG).show()
                    }else{
                        requireActivity().finishAffinity()
                    }
                }
            })
    }

    /**
     * Posting true to fragmentIsRefreshedMutableLiveData makes its observer hide the back button.
     * The tab index then picks the status and clears that tab's mark: index 3 gives Returned, and
     * index 5 (all bills) sends an empty status. The request asks for page 1, sorted descending,
     * with every other filter left empty.
     */
    private fun refresh(){
        ordersViewModel.fragmentIsRefreshedMutableLiveData.postValue(true)
        ordersViewModel.refreshFragmentMutableLiveData.postValue(true)
        status = when(binding.viewpager.currentItem){
            0 -> { clicked[0] = -1 ; BillsStatusEnum.New.value }
            1 -> { clicked[1] = -1 ; BillsStatusEnum.Preparing.value }
            2 -> { clicked[2] = -1 ; BillsStatusEnum.Delivered.value }
            3 -> { clicked[3] = -1 ; BillsStatusEnum.Returned.value }
            4 -> { clicked[4] = -1 ; BillsStatusEnum.Canceled.value }
            5 -> { clicked[5] = -1 ; "" }
            else -> ""
        }
        // send is a suspending call, so it runs in a coroutine tied to the fragment lifecycle.
        lifecycleScope.launch {
            ordersViewModel.ordersIntent.send(
                OrdersIntent.OrdersFilter(
                    1,
                    OrdersFilterRequest(
                        status,
                        Sort.DESC.value,
                        "", emptyMap(), "", arrayListOf())
                )
            )
        }

        Log.i("testBack", "clicked & $status")
    }

    private fun observeViews() {

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Because slot i holds only i or -1, this is true only when clicked[position] ==
                // position. With [-1,-1,2,-1,-1,-1], selecting page 2 shows the button and
                // selecting page 0 hides it.
                if (clicked.any { it == position && it > -1 }) {
                    binding.includeHomeToolbar.back.visibility = View.VISIBLE
                } else {
                    binding.includeHomeToolbar.back.visibility = View.GONE
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The emitted value is compared with the current tab index. The mark goes on the current
        // tab no matter what was emitted, but the back button is shown only when the two match.
        ordersViewModel.checkFilterSearchClickedMutableLiveData.observe(viewLifecycleOwner){
            if(it != null){
                when (binding.viewpager.currentItem) {
                    0 -> { clicked[0] = 0 }
                    1 -> { clicked[1] = 1 }
                    2 -> { clicked[2] = 2 }
                    3 -> { clicked[3] = 3 }
                    4 -> { clicked[4] = 4 }
                    5 -> { clicked[5] = 5 }
                    else -> { clicked[5] = 5 }
                }
                if(it==binding.viewpager.currentItem){
                    binding.includeHomeToolbar.back.visibility = View.VISIBLE
                }else{
                    binding.includeHomeToolbar.back.visibility = View.GONE
                }
                // Cleared to null so a new observer, which receives the last stored value, does
                // not handle the same signal again.
                ordersViewModel.checkFilterSearchClickedMutableLiveData.value = null
            }
        }

        ordersViewModel.fragmentIsRefreshedMutableLiveData.observe(viewLifecycleOwner){
            if(it != null){
                if(it){
                    binding.includeHomeToolbar.back.visibility = View.GONE
                }
                // Reset for the same reason; a false value only consumes the event and leaves the
                // button as it is.
                ordersViewModel.fragmentIsRefreshedMutableLiveData.value = null
            }
        }


        // Forwards a parent popup-menu selection to the child channel, then clears the parent
        // value so it is forwarded only once.
        ordersViewModel.parentPopupMenuItemLiveData.observe(viewLifecycleOwner){
            if(it != null){
                ordersViewModel.childPopupMenuItemLiveData.postValue(it)
                ordersViewModel.parentPopupMenuItemLiveData.value = null
            }
        }
    }

    private fun initViews() {
        setUpTabBar()
        binding.includeHomeToolbar.toolbarTitle.text = getString(R.string.nav_orders)
        binding.viewpagertab.tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * The order pages are added in sets the indexes that refresh and clicked depend on: 0 new, 1
     * preparing, 2 delivered, 3 refused, 4 cancelled, 5 all.
     */
    private fun setUpTabBar() {
        binding.viewpager.adapter = FragmentPagerItemAdapter(
            childFragmentManager, with(activity) {
                FragmentPagerItems.with(this)
                    .add(
                        getString(R.string.new_bills),
                        NewBillsFragment::class.java
                    )
                    .add(
                        getString(R.string.preparing),
                        BillsPreparingFragment::class.java
                    )
                    .add(
                        getString(R.string.delivered),
                        DeliveredBillsFragment::class.java
                    )
                    .add(
                        getString(R.string.refused),
                        RefuseToRecieveBillsFragment::class.java
                    )
                    .add(
                        getString(R.string.cancelled),
                        CancelledBillsFragment::class.java
                    )
                    .add(
                        getString(R.string.all_bills),
                        AllBillsFragment::class.java
                    )
                    .create()
            }
        )
        // Tab labels come from the page titles given to the adapter.
        binding.viewpagertab.setupWithViewPager(binding.viewpager)
    }

    override fun <T : View> setBottomSheet(bottomSheetBehavior: BottomSheetBehavior<T>) {}

    /**
     * Runs on every start, so returning from another screen shows the navigation bar again; the
     * cast fails if the host activity does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun setStatus(status: String) {
        this.status = status
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
