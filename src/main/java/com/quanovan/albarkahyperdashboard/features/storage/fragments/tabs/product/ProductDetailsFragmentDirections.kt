/*
 * Gives the navigation actions the product details screen can take. The video action puts vidId
 * under "vidId" and seconds under "seconds" in a Bundle for the action
 * R.id.view_youtubeFullScreenFragment. Every other action returns MainNavGraphDirections' result
 * unchanged.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quanovan.albarkahyperdashboard.MainNavGraphDirections
import com.quanovan.albarkahyperdashboard.R
import com.quanovan.domain.storage.models.Product

/**
 * Adds the full-screen video action; the other actions delegate to MainNavGraphDirections.
 */
class ProductDetailsFragmentDirections private constructor() {
  /**
   * Private, so callers reach it only as NavDirections through viewYoutubeFullScreenFragment;
   * being a data class, two instances with equal vidId and seconds are equal.
   */
  private data class ViewYoutubeFullScreenFragment(
    val vidId: String,
    val seconds: Float = 0.0f
  ) : NavDirections {
    override fun getActionId(): Int = R.id.view_youtubeFullScreenFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("vidId", this.vidId)
        result.putFloat("seconds", this.seconds)
        return result
      }
  }

  companion object {
    /**
     * Called without seconds, the Bundle carries 0.0f.
     */
    fun viewYoutubeFullScreenFragment(vidId: String, seconds: Float = 0.0f): NavDirections =
        ViewYoutubeFullScreenFragment(vidId, seconds)

    fun navToForgetpass(): NavDirections = MainNavGraphDirections.navToForgetpass()

    fun toLogin(): NavDirections = MainNavGraphDirections.toLogin()

    fun toOrders(): NavDirections = MainNavGraphDirections.toOrders()

    fun viewAddNewProductFragment(product: Product?): NavDirections =
        MainNavGraphDirections.viewAddNewProductFragment(product)

    fun viewOrderDetails(id: String = "-1"): NavDirections =
        MainNavGraphDirections.viewOrderDetails(id)
  }
}
