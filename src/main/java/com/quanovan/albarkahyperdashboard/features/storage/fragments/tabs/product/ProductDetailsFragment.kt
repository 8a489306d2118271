/*
 * Shows one product's details and lets the user change its active and wanted switches. On view
 * creation it sets up the image pager and translations list, reads the product id from the
 * navigation arguments and sends a GetProductDetails intent to the shared ProductViewModel. A
 * collector on productState then drives the screen: Loading shows the spinner, ViewProductDetails
 * stores the product and fills every section, and the error states show a dialog or a message
 * layout. Switch taps send SetStatus intents, and a StatusError resets the matching switch from
 * the stored product. The edit button and the inline video's size change navigate onward, carrying
 * the product or the video id and second.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.albarkahyperdashboard.databinding.FragmentProductDetailsBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ImagesAdapter
import com.quanovan.albarkahyperdashboard.features.storage.adapters.TranslationsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.ProductsStates
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemsChangedListener
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Product
import com.quanovan.resources.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * Implements OnItemsChangedListener so the ImagesAdapter, which receives this fragment, can call
 * back onYoutubeSizeChanged.
 */
class ProductDetailsFragment : Fragment(), OnItemsChangedListener {
    private var _binding: FragmentProductDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!
    // Shared with YoutubeFullScreenFragment through the parent (the NavHostFragment), so the second
    // reached in full screen comes back to the inline player.
    private val viewModel: ProductViewModel by lazy { requireParentFragment().getViewModel<ProductViewModel>() }
    private lateinit var imagesAdapter: ImagesAdapter
    /**
     * Stays null until a ViewProductDetails state arrives; the edit action passes it on as it is,
     * so an early tap passes null.
     */
    var product: Product?=null
    /**
     * Keeps -1 when the fragment has no arguments, and the status taps then send -1.
     */
    private var productId: Int = -1
    private lateinit var translationsAdapter:TranslationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        // initViews runs before observeViews because the lateinit adapters it creates are used by
        // renderProductDetails when a state is collected.
        initViews()
        events()
        observeViews()
        return binding.root
    }

    private fun initViews() {
        setImages()
        setTranslations()
        // Without arguments there is no product to load
        val arguments = arguments ?: return
        productId = ProductDetailsFragmentArgs.fromBundle(arguments).productId
        getProductDetails(productId)
    }

    private fun getProductDetails(productId: Int) {
        // Uses the fragment's own lifecycleScope, so the send is not tied to the view's lifetime.
        lifecycleScope.launch {
            viewModel.productIntent.send(
                ProductIntent.GetProductDetails(productId)
            )
       }
    }

    private fun events() {
        // The edit control is an included layout, so its label is set here rather than in XML.
        binding.productDetailsContainer.edit.textView.text=getString(com.quanovan.resources.R.string.edit)
        binding.toolbarFragment.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Only visibility is set here; the title text comes from renderProductDetails.
        binding.toolbarFragment.tvTitle.isVisible=true
        binding.productDetailsContainer.edit.constraintsLayout.setOnClickListener{
           val action= ProductDetailsFragmentDirections.viewAddNewProductFragment(product)
            findNavController().navigate(action)
        }
        binding.productDetailsContainer.activeStatus.setOnClickListener {
            setStatus(productId, ProductStatusTypes.Active)
        }
        binding.productDetailsContainer.wantedStatus.setOnClickListener {
            setStatus(productId, ProductStatusTypes.Wanted)
        }
    }

    private fun setStatus(productId: Int, type: ProductStatusTypes) {
        lifecycleScope.launch {
            viewModel.productIntent.send(
                ProductIntent.SetStatus(productId, type )
            )
        }

    }

    private fun observeViews() {
        // Collecting in the view's lifecycle scope stops the collector when the view is destroyed,
        // so it never touches binding after _binding is set to null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productState.collect { states ->
                binding.loading.root.isVisible = false
                binding.msgLayout.root.isVisible = false
                when (states) {
                    is ProductsStates.Idle -> {

                    }

                    is ProductsStates.Loading -> {
                        // The scroll view becomes visible again only when renderProductDetails
                        // receives a non-null product.
                        binding.scrollView.isVisible = false
                        binding.loading.root.isVisible = true
                    }


                    is ProductsStates.ViewProductDetails -> {
                        // Kept in the field so a later StatusError and the edit action can use the
                        // last loaded product.
                        product = states.product
                        renderProductDetails()

                    }

                    is ProductsStates.Error -> {
                        // Errors whose text contains "Unauthorized" show no dialog here.
                        if (!states.error.contains("Unauthorized"))
                        Helper.showErrorDialog(requireContext(), states.error)
                    }

                    is ProductsStates.ServerError -> {
                        // A server error replaces the whole content with the message layout
                        // instead of a dialog.
                        setMsgLayout(states.error, R.raw.lottie_error)
                    }

                    is ProductsStates.StatusError -> {
                        Helper.showErrorDialog(requireContext(), states.error)
                        // Revert the switch to the product's stored value
                        when(states.type){
                            ProductStatusTypes.Active -> {
                             // Any other status type leaves both switches untouched.
                             binding.productDetailsContainer.activeStatus.isChecked = product?.status?:false
                            }
                            ProductStatusTypes.Wanted -> {
                                binding.productDetailsContainer.wantedStatus.isChecked =
                                    product?.wanted ?: false
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
    }



    /**
     * Hides the content and shows the message layout with the given raw Lottie resource and text.
     */
    fun setMsgLayout(msg:String,lottieIcon:Int) {
        binding.scrollView.isVisible = false
        binding.msgLayout.root.isVisible = true
        binding.msgLayout.icon.setAnimation(lottieIcon)
        binding.msgLayout.tvMessage.text=msg
    }

    fun renderProductDetails() {
        // A null product shows the empty-list message with the empty-box animation.
        if(product==null) {
            setMsgLayout(getString(com.quanovan.resources.R.string.message_empty_list_general),
                R.raw.empty_box_lottie)
        }else {
            binding.scrollView.isVisible = true
            binding.toolbarFragment.tvTitle.text = product?.name
            setVisibilityOfDotsIndicator()
            setShopData()
            setOwnerData()
            // With a null price, tvPrice keeps whatever text it already had.
            product?.price?.let {
                setPrice(it,binding.productDetailsContainer.tvPrice)
            }
            setProductData()

        }
    }

    private fun setProductData() {
        // A null status or wanted flag shows the switch as off.
        binding.productDetailsContainer.activeStatus.isChecked = product?.status?:false
        binding.productDetailsContainer.wantedStatus.isChecked = product?.wanted?:false
        // Missing images become an empty list, and the video is passed on as it is so the adapter
        // can add it to the pages.
        imagesAdapter.updateImagesAndVideo(product?.images?: emptyList(),
            product?.video)
        binding.productDetailsContainer.category.text=product?.category?.name
        binding.productDetailsContainer.subcategory.text=product?.subCategory?.name
        product?.category?.image?.let {
            Helper.loadImage(requireContext(),it,binding.productDetailsContainer.catImage)
        }
        product?.subCategory?.image?.let {
            Helper.loadImage(requireContext(),it,binding.productDetailsContainer.subcatImage)

        }
        binding.productDetailsContainer.productDetails.text=product?.description
        binding.productDetailsContainer.tvTitle.text=product?.name
        binding.productDetailsContainer.minQty.text=product?.minimumOrderNumber.toString()
        binding.productDetailsContainer.maxQty.text=product?.maximumOrderNumber.toString()
        // Translations are replaced only when the list is present; with null, the adapter keeps
        // its previous items.
        product?.translations?.let {
            translationsAdapter.updateTranslations(it)
        }
    }

    private fun setShopData() {
        product?.shop?.logo?.let {
            Helper.loadImage(requireContext(), it, binding.productDetailsContainer.shopImage)
        }
        binding.productDetailsContainer.shopName.text=product?.shop?.name
    }

    private fun setOwnerData() {
        product?.owner?.user?.avatar?.let {
            Helper.loadImage(requireContext(), it, binding.productDetailsContainer.ownerImage)
        }
        binding.productDetailsContainer.ownerName.text=product?.owner?.user?.name
    }

    private fun setVisibilityOfDotsIndicator() {
        val size = product?.images?.size ?: 0
        // A non-empty video counts as one more page. For example, 1 image with no video gives 1
        // and hides the dots, while 1 image plus a video gives 2 and leaves them as they are.
        val totalImages = if (product?.video.isNullOrEmpty()) size else size + 1
        if (totalImages <= 1) binding.productDetailsContainer.dotsIndicator.isVisible = false
    }

    private fun setPrice(price: Float, priceTextView: TextView) {
        // The English locale gives comma thousand separators and ASCII digits whatever the device
        // locale is. For example, 1234.5f formats as "1,234.5" and is then followed by a space and
        // the currency name.
        val formattedPrice = NumberFormat.getNumberInstance(Locale.ENGLISH).format(price)
        priceTextView.text = "$formattedPrice " + getString(com.quanovan.resources.R.string.currency_name)
    }
    private fun setImages() {
        // Starts with no images and a null video; setProductData fills it once details arrive.
        imagesAdapter = ImagesAdapter(requireContext(), emptyList(), null, viewModel,this)
        binding.productImg.viewPager2.adapter = imagesAdapter
        // Binds the dots to the same ViewPager2, so they track the page the user is on.
        binding.productDetailsContainer.dotsIndicator.setViewPager2(binding.productImg.viewPager2)

    }
    private fun setTranslations() {
        // Starts empty; setProductData fills it through updateTranslations.
        translationsAdapter = TranslationsAdapter(translations = arrayListOf())
        binding.productDetailsContainer.rvTranslations.adapter = translationsAdapter
    }
    override fun onYoutubeSizeChanged(seconds: Float, vidId: String, position: Int) {
        // The video id and the current second go to the full-screen fragment, so playback there
        // resumes where the inline player was.
        val action=ProductDetailsFragmentDirections.viewYoutubeFullScreenFragment(vidId, seconds )
        findNavController().navigate(action)
        // The activity is forced to landscape after navigating to the full-screen player.
        requireActivity().requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // stays on the back stack.
        _binding = null
    }

    override fun onStart() {
        // The navigation bar is hidden each time this screen starts; the hosting activity must
        // implement NavigationBarVisibilityListener, or the cast throws ClassCastException.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
