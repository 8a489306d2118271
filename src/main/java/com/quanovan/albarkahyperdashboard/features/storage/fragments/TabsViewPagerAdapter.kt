/*
 * Feeds ViewPager2 two fragment pages: products at position 0 and discounts at position 1.
 * StorageFragment's tab mediator labels them in the same order. FragmentStateAdapter creates each
 * page on demand and keeps its state through the given fragment manager and lifecycle.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.discount.DiscountsFragment
import com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product.ProductsFragment
import com.quanovan.albarkahyperdashboard.utils.listeners.FragmentActionsHandler

class TabsViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val handler:FragmentActionsHandler) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Fixes the page count at two, matching the two tab labels.
     */
    override fun getItemCount() = 2

    /**
     * Returns a new fragment each time it is called.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProductsFragment()
            1 -> DiscountsFragment()
            else -> null!!
        }
    }




}
