/*
 * Shows the storage screen as two pages, products and discounts, in a ViewPager2 under a
 * TabLayout, with a toolbar whose refresh and search buttons act on them. onCreateView inflates
 * the binding, then initViews sets up the toolbar and tabs, and events wires the clicks. Refresh
 * looks at which page is showing and sends a page-1, descending-sort request intent for that page
 * to the view model. Search expands a bottom sheet that must first be handed in through
 * setBottomSheet. The binding is usable only between onCreateView and onDestroyView.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.quanovan.albarkahyperdashboard.databinding.FragmentStorageBinding
import com.quanovan.albarkahyperdashboard.features.storage.intents.DiscountIntent
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.StorageViewModel
import com.quanovan.albarkahyperdashboard.utils.listeners.FragmentActionsHandler
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.requests.Sort
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StorageFragment : Fragment(), FragmentActionsHandler {
    /**
     * Nullable backing field. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentStorageBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<StorageViewModel>()
    /**
     * Assigned only by setBottomSheet. Clicking search before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
private lateinit var mTabsViewPagerAdapter: TabsViewPagerAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initViews and events, since both read views through binding.
        _binding = FragmentStorageBinding.inflate(inflater, container, false)
        initViews()
        events()
        return binding.root
    }

    private fun initViews() {
        binding.toolbarFragment.tvTitle.text = getString(R.string.nav_storage)
        // The refresh and search buttons are made visible only on this screen's toolbar.
        binding.toolbarFragment.refresh.visibility = View.VISIBLE
        binding.toolbarFragment.search.visibility = View.VISIBLE
        tabBar()
    }

    private fun events() {
        binding.toolbarFragment.refresh.setOnClickListener {
            onRefresh()
        }
        binding.toolbarFragment.search.setOnClickListener {
            bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }


    }

    private fun observeViews() {
        TODO("Not yet implemented")
    }

    private fun tabBar() {
        mTabsViewPagerAdapter =
            TabsViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                this
            )
        (binding.tabs.container as androidx.viewpager2.widget.ViewPager2).adapter =
            mTabsViewPagerAdapter
        // Swiping is turned off, so the page changes only when a tab is tapped through the
        // mediator.
        binding.tabs.container.isUserInputEnabled = false

        // Labels must follow the adapter's page order: 0 is products and 1 is discounts. Any other
        // position throws.
        TabLayoutMediator(binding.tabs.storageTab, binding.tabs.container) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.products)
                1 -> getString(R.string.products_offers)
                else -> throw IllegalArgumentException("Invalid position: $position")
            }
        }.attach()
        // Child 0 of the TabLayout is the strip that holds the tab views. It is read after attach
        // so the tabs already exist.
        val tabStrip = binding.tabs.storageTab.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            // setMargins takes pixels, giving 8 px on the left and right of each tab.
            layoutParams.setMargins(8, 0, 8, 0)
            tabView.layoutParams = layoutParams
            binding.tabs.storageTab.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view after it is destroyed.
        _binding = null
    }

    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        super.onStart()
    }

    override fun onRefresh() {
        // The sends run in a coroutine on the fragment's lifecycleScope. The current page is read
        // once the coroutine starts.
        lifecycleScope.launch {
            // Page 0 asks for products and page 1 for discounts. Any other page sends nothing.
            if (binding.tabs.container.currentItem == 0)
                viewModel.productIntent.send(
                    ProductIntent.GetProducts(
                        1,
                        ProductsFilter(Sort.DESC.value, mapOf("filter[all]" to ""))
                    )
                )
            else if (binding.tabs.container.currentItem == 1)
                viewModel.discountIntent.send(
                    DiscountIntent.GetDiscounts(
                        1,
                        ProductsFilter(
                            Sort.DESC.value,
                            mapOf("filter[product]" to "")
                        )
                    )
                )
        }
    }

    override fun <T : View> setBottomSheet(bottomSheetBehavior: BottomSheetBehavior<T>) {
        // The unchecked cast stores a behavior of any view type under one field type.
        this.bottomSheetBehavior = bottomSheetBehavior as BottomSheetBehavior<View>
    }

}
