/*
 * Shows a paged product list with a search box and a search sheet, and opens a tapped product in
 * an add-product bottom sheet where price, quantities, owner and shop are filled in and sent as a
 * new product. Every user action becomes a ProductIntent sent to StorageViewModel's productIntent
 * channel. The replies come back through productState, which observeViews maps to loading
 * spinners, the list, dialogs, dropdowns and message layouts. setFilterData builds the
 * ProductsFilter for each page request. setProduct, the dropdowns and setData all write into the
 * one shared addNewProduct, and Glide fills the bitmaps that setFiles and setIcon turn into files
 * at submit time.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.databinding.FragmentCodedProductsBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.DropDownAdapter
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ProductsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.states.ProductsStates
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.StorageViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.extensions.hideKeyboard
import com.quanovan.albarkahyperdashboard.utils.listeners.NavigationBarVisibilityListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.data.auth.local.SharedPreferencesManager
import com.quanovan.data.auth.utils.UserTypeEnum
import com.quanovan.domain.auth.models.User
import com.quanovan.domain.storage.enums.ProductAction
import com.quanovan.domain.storage.models.Owner
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.models.Shop
import com.quanovan.domain.storage.requests.AddNewProduct
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.requests.Sort
import com.quanovan.domain.storage.requests.Status
import com.quanovan.resources.R
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CodedProductsFragment : Fragment(), OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the !!.
     */
    private var _binding: FragmentCodedProductsBinding? = null
    private val binding get() = _binding!!
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * The add-product sheet: expanded on ViewProductDetails, collapsed on Success, on a background
     * tap and whenever setMsgLayout runs.
     */
    var bottomSheetBehaviorAddProduct: BottomSheetBehavior<ScrollView>? = null
    lateinit var productsAdapter: ProductsAdapter
    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    /**
     * Indexes match searchTypeList in onResume, so picking entry i stores keysList[i] in key;
     * index 6 is the status search. setFilterData sets key back to filter[name] before each
     * request.
     */
    private val keysList = arrayListOf(
        "filter[all]", "filter[name]", "filter[owner]",
        "filter[shop]", "filter[category]", "filter[sub_category]", "filter[status]"
    )
    /**
     * Recomputed from the sort radio group by setSortData on every setFilterData call.
     */
    private var sort = Sort.DESC.value
    private var key = "filter[name]"
    private lateinit var value: String
    /**
     * Starts as a descending name search with an empty value; setFilterData rebuilds it, with
     * isOwner, for every request.
     */
    private var filter = ProductsFilter(
        sort,
        mapOf(key to ""),
    )
    /**
     * 0 for owner users and null for everyone else; sent with every product filter and with
     * GetProductDetails.
     */
    private var isOwner: Int? = null
    /**
     * Filled asynchronously by Glide in setProduct; setIcon reads it only when the add button is
     * pressed, so it stays null if the load has not finished.
     */
    private var iconBitmap: Bitmap? = null
    private var iconFile: File? = null
    /**
     * Taken from preferences for owners or from the owner dropdown otherwise; getShopsByOwnerId
     * sends nothing while it is null.
     */
    private var ownerId: Int? = null
    private var ownerDropDownAdapter: DropDownAdapter<Owner>? = null
    private var shopDropDownAdapter: DropDownAdapter<Shop>? = null
    val viewModel by viewModel<StorageViewModel>()
    private lateinit var rvListener: RecyclerView.OnScrollListener
    /**
     * The scroll listener sets this to false before asking for the next page, so renderProducts
     * keeps the scroll position once and then sets it back to true.
     */
    private var scrollToStart = true
    /**
     * Null when no images were loaded, otherwise one file per bitmap, rebuilt by setFiles on each
     * submit.
     */
    private var files: ArrayList<File>? = null
    private var bitmaps: ArrayList<Bitmap> = ArrayList()

    /**
     * A single request object reused across submissions; fields written for an earlier product,
     * such as shopId or price, keep their values until something overwrites them.
     */
    val addNewProduct = AddNewProduct()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCodedProductsBinding.inflate(inflater, container, false)

        // events must run after initViews, because it registers a callback on
        // bottomSheetBehaviorAddProduct; before initViews that behavior is null and the ?. call
        // would silently register nothing.
        initViews()
        events()
        observeViews()

        return binding.root
    }

    private fun initViews() {

        binding.toolbar.tvTitle.text = getString(R.string.add_coded_product)
        binding.bottomSearch.search.textView.text = getString(R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(R.string.clear_filter)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        bottomSheetBehaviorAddProduct = BottomSheetBehavior.from(binding.bottomAddProduct.root)
        // Both sheets start hidden; the add sheet only appears once product details arrive.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviorAddProduct?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.search.searchProducts.hint = getString(R.string.products_search)
        // Owner users get 0 here; this value also decides whether setProduct shows the owner
        // picker.
        isOwner = if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) 0 else null
        setProductsAdapter()
        // The first page is requested before observeViews starts collecting, so the result depends
        // on productState retaining its latest value. It is built like every later request, so an
        // owner sees the whole catalogue (isOwner) from the start.
        setFilterData(true, 1)
    }

    /**
     * Needs searchTypeList, which is lateinit and only built in onResume, so this may only be
     * called after that assignment.
     */
    private fun setSearchKeyAdapter() {
        searchTypeAdapter = ArrayAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            searchTypeList
        )
        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)
        binding.bottomSearch.searchType.setOnItemClickListener { _, _, index, _ ->
            key = keysList[index]
            // Index 6 is the status search: it swaps the free-text field for the status radio
            // group and its title, and any other index swaps them back.
            if (index == 6) {
                binding.bottomSearch.statusCont.visibility = View.VISIBLE
                binding.bottomSearch.titleStatus.visibility = View.VISIBLE
                binding.bottomSearch.searchCont.visibility = View.INVISIBLE

            } else {
                binding.bottomSearch.statusCont.visibility = View.INVISIBLE
                binding.bottomSearch.titleStatus.visibility = View.INVISIBLE
                binding.bottomSearch.searchCont.visibility = View.VISIBLE
            }

        }
        // Each call resets the picker to the first type (filter[all]); passing false to setText
        // stops the dropdown from filtering on that text.
        key = keysList[0]
        binding.bottomSearch.searchType.setText(searchTypeList[0], false)

    }


    private fun setProductsAdapter() {
        // Starts empty; the list is filled later through updateProducts in renderProducts.
        productsAdapter = ProductsAdapter(ArrayList(), this, true)
        binding.rvProducts.adapter = productsAdapter
    }

    override fun onResume() {
        super.onResume()
        // The search sheet's types, in keysList's order; clear filter resets to the first one.
        searchTypeList = arrayListOf(
            getString(R.string.all),
            getString(R.string.product_name),
            getString(R.string.owner_name),
            getString(R.string.shop_name),
            getString(R.string.category_name),
            getString(R.string.subcategory_name),
            getString(R.string.product_status_title)
        )
        // Runs on every resume, so returning to the fragment resets the chosen search type to the
        // first entry.
        setSearchKeyAdapter()
    }

    /**
     * Sends the current filter field with the given page; the reply comes back through
     * productState as Loading, Pagination or ViewProducts.
     */
    private fun getProducts(page: Int) {
        lifecycleScope.launch {
            viewModel.productIntent.send(ProductIntent.GetProducts(page, filter))
        }
    }

    private fun events() {

        // Hides the keyboard and drops focus on any touch inside the add sheet; returning false
        // lets the touch carry on to the sheet's own views.
        binding.bottomAddProduct.root.setOnTouchListener { _, _ ->
            val currentFocus = requireActivity().currentFocus
            currentFocus?.let { it1 ->
                it1.hideKeyboard(requireActivity())
            }
            currentFocus?.clearFocus()
            false
        }

        // A tap on the dim background collapses the add sheet, and the sheet callback then hides
        // the background again.
        binding.bottomSheetBackground.setOnClickListener {
            val currentFocus = requireActivity().currentFocus
            currentFocus?.let { it1 ->
                it1.hideKeyboard(requireActivity())
            }
            currentFocus?.clearFocus()
            bottomSheetBehaviorAddProduct?.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        // On each scroll state change, checks whether the last adapter position is visible; with
        // 20 items and position 19 visible, and hasMorePagesState true, it requests
        // pageState.value without scrolling back to the top. The cast requires the RecyclerView to
        // use a LinearLayoutManager.
        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                println(lastVisiblePosition.toString())
                val itemsCount = recyclerView.layoutManager?.itemCount ?: 0
                if (lastVisiblePosition == itemsCount - 1) {
                    println(itemsCount.toString())
                    if (viewModel.hasMorePagesState.value) {
                        scrollToStart = false
                        setFilterData(false,viewModel.pageState.value)
                    }
                }
            }
        }
        binding.rvProducts.addOnScrollListener(rvListener)

        // Only the search IME action is consumed; it closes the keyboard and reloads page 1.
        // setFilterData takes its text from the top search box, not from this field.
        binding.bottomSearch.searchText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                view.clearFocus()
                view.hideKeyboard(requireActivity())
                setFilterData(false,1)
                true
            } else {
                false
            }
        }

        // Every text change sends a fresh page-1 request, one per edit, since nothing delays or
        // merges them.
        binding.search.searchProducts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                setFilterData(true,1)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })



        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The sheet's search button collapses the sheet and reloads page 1 with the current sort
        // and search text.
        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true,1)
        }
        // The dim background is shown only while the add sheet is expanded and hidden once it
        // collapses; dragging, settling and hidden leave it as it was.
        bottomSheetBehaviorAddProduct?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bottomSheetBackground.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.bottomSheetBackground.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {}

                    BottomSheetBehavior.STATE_SETTLING -> {}
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })


        // Puts every search-sheet control back to its default: first type, descending, available,
        // status hidden and empty text. setFilterData then rebuilds filter from the sort radio and
        // the top search box, so the filter assigned here is replaced before the request goes out.
        binding.bottomSearch.clearFilter.root.setOnClickListener {
            binding.bottomSearch.searchType.setText(searchTypeList[0], false)
            binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
            binding.bottomSearch.statusCont.check(binding.bottomSearch.available.id)
            binding.bottomSearch.statusCont.visibility = View.INVISIBLE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE
            binding.bottomSearch.searchText.setText("")
            key = "filter[name]"
            value = ""
            sort = Sort.DESC.value
            filter = ProductsFilter(
                sort,
                mapOf(key to value)
            )
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true,1)
        }

        // Shows the button spinner, converts whichever bitmaps have loaded so far into files,
        // copies the text fields, then sends an Add request. observeViews restores the button
        // label on the next productState emission.
        binding.bottomAddProduct.addProduct.root.setOnClickListener {
            binding.bottomAddProduct.addProduct.textView.visibility = View.INVISIBLE
            binding.bottomAddProduct.addProduct.progressBar2.visibility = View.VISIBLE
            setFiles()
            setIcon()
            addNewProduct.images = files
            addNewProduct.icon = iconFile
            setData()
            lifecycleScope.launch {
                viewModel.productIntent.send(
                    ProductIntent.StoreUpdateProduct(
                        addNewProduct,
                        ProductAction.Add
                    )
                )
            }

        }

        binding.toolbar.mainToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * DESC unless the ascending radio button is the checked one.
     */
    private fun setSortData(){
        sort = Sort.DESC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.asc.id)
            sort = Sort.ASC.value
    }

    /**
     * Maps the status radio group to a Status value, falling back to Available when neither known
     * button is checked, and stores it as a string in value.
     */
    private fun setStatusData(){
        value = when (binding.bottomSearch.statusCont.checkedRadioButtonId) {
            binding.bottomSearch.available.id -> Status.Available.value
            binding.bottomSearch.unavailable.id -> Status.Unavailable.value
            else -> Status.Available.value
        }.toString()
    }

    /**
     * Builds the request from the sort radio, the top search text under filter[name], and isOwner,
     * then fetches the page. For example, an owner typing milk with ascending checked sends
     * ProductsFilter(Sort.ASC.value, {filter[name]: milk}, 0) for page 1.
     */
    private fun setFilterData(isNewFilter: Boolean,page: Int){

        if (!isNewFilter) filter = viewModel.filterStates.value ?: filter

        setSortData()

        value = binding.search.searchProducts.text.toString()

        key = "filter[name]"

        filter = ProductsFilter(
            sort,
            mapOf(key to value),
            isOwner
        )
        getProducts(page)

    }

    private fun observeViews() {
        // Collected on the view lifecycle, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productState.collect {
                // Every emission first hides all indicators and resets the add button, then the
                // matching branch shows only what that state needs.
                binding.bottomAddProduct.addProduct.textView.visibility = View.VISIBLE
                binding.bottomAddProduct.addProduct.progressBar2.visibility = View.GONE
                binding.loading.root.visibility = View.GONE
                binding.msgLayout.root.visibility = View.GONE
                binding.pagingLoadingImg.visibility = View.GONE
                when (it) {
                    is ProductsStates.Idle -> {}
                    is ProductsStates.Loading -> {
                        binding.loading.root.visibility = View.VISIBLE
                    }

                    is ProductsStates.Pagination -> {
                        binding.pagingLoadingImg.visibility = View.VISIBLE
                    }

                    is ProductsStates.ViewProducts -> {
                        Log.d("ptime", "appendProducts: 2- ${System.currentTimeMillis()}")
                        renderProducts(it.products)
                    }

                    is ProductsStates.Error -> {
                        // Errors whose text contains Unauthorized produce no dialog; all other
                        // errors are shown.
                        if (!it.error.contains("Unauthorized"))
                            Helper.showErrorDialog(requireContext(), it.error)

                    }

                    is ProductsStates.ServerError -> {
                        // Server errors replace the list with the message layout and the error
                        // animation.
                        setMsgLayout(it.error, R.raw.lottie_error)
                    }

                    is ProductsStates.ViewProductDetails -> {
                        bottomSheetBehaviorAddProduct?.state = BottomSheetBehavior.STATE_EXPANDED
                        setProduct(it.product)
                    }

                    is ProductsStates.StatusError -> {
                        Helper.showErrorDialog(requireContext(), it.error)
                        val index =
                            productsAdapter.products?.indexOfFirst { p -> p.productId == it.productId }
                                ?: -1
                        if (index != -1) productsAdapter.notifyItemChanged(index)
                    }

                    is ProductsStates.ViewOwners -> {
                        setOwnerDropDown(it.owners)
                    }

                    is ProductsStates.ViewShops -> {
                        setShopDropDown(it.shops)
                    }

                    // A stored product closes the add sheet after the success dialog is shown.
                    ProductsStates.Success -> {
                        Helper.showSuccessDialog(
                            requireContext(),
                            getString(R.string.add_product_success)
                        )
                        bottomSheetBehaviorAddProduct?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The reply arrives as ViewOwners and fills the owner dropdown.
     */
    private fun getOwners() {
        lifecycleScope.launch {
            viewModel.productIntent.send(ProductIntent.GetOwners)
        }
    }

    /**
     * Sends nothing while ownerId is null; the reply arrives as ViewShops.
     */
    private fun getShopsByOwnerId() {
        lifecycleScope.launch {
            ownerId?.let { viewModel.productIntent.send(ProductIntent.GetShopsByOwnerId(it)) }
        }
    }

    /**
     * Fills the sheet header and copies video, category ids and the Arabic and English names and
     * descriptions into addNewProduct, taking the first translation per locale and null when none
     * matches. Owners get their stored owner id and shop list, while other users get the owner
     * list. It then starts Glide loads for the icon and each image; those results land in
     * iconBitmap and bitmaps in the order the loads finish.
     */
    internal fun setProduct(product: Product?) {
        binding.bottomAddProduct.apply {
            tvTitle.text = product?.name
            category.text = product?.category?.name
            subcategory.text = product?.subCategory?.name
            product?.category?.image?.let {
                Helper.loadImage(
                    requireContext(), it, catImage
                )
            }
            product?.subCategory?.image?.let {
                Helper.loadImage(
                    requireContext(), it, subcatImage
                )
            }
        }
        addNewProduct.apply {
            video = product?.video
            categoryId = product?.category?.categoryId
            subCategoryId = product?.subCategory?.id
            descriptionAr = product?.translations?.firstOrNull { it.locale == "ar" }?.description
            descriptionEn = product?.translations?.firstOrNull { it.locale == "en" }?.description
            nameAr = product?.translations?.firstOrNull { it.locale == "ar" }?.name
            nameEn = product?.translations?.firstOrNull { it.locale == "en" }?.name
        }
        // Cleared so that images from a previously opened product are not sent with this one.
        bitmaps = ArrayList()
        if (sharedPreferencesManager.getUserType() == UserTypeEnum.Owner.value) {
            binding.bottomAddProduct.ownerCont.visibility = View.GONE
            ownerId = sharedPreferencesManager.getOwnerId()
            addNewProduct.ownerId = ownerId
            getShopsByOwnerId()
        } else getOwners()
        binding.bottomAddProduct.addProduct.textView.text = getString(R.string.add_product)
        iconBitmap = null
        // Glide.with(this) ties the load to the fragment's lifecycle; onLoadCleared keeps the last
        // bitmap rather than dropping it.
        Glide.with(this)
            .asBitmap()
            .load(product?.icon)
            .into(object :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    iconBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        product?.images?.forEach {
            Glide.with(this)
                .asBitmap()
                .load(it.path)
                .into(object :
                    CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        bitmaps.add(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Empty fields become null instead of empty strings, so a blank price is sent as null.
     */
    private fun setData() {
        addNewProduct.price = binding.bottomAddProduct.price.text.toString()
            .takeIf { it.isNotEmpty() }
        addNewProduct.minimumOrderNumber = binding.bottomAddProduct.minQty.text.toString()
            .takeIf { it.isNotEmpty() }
        addNewProduct.maximumOrderNumber = binding.bottomAddProduct.maxQty.text.toString()
            .takeIf { it.isNotEmpty() }
    }

    /**
     * With no bitmaps, files is null; otherwise each bitmap becomes a file named image plus the
     * bitmap's string form, and the !! throws if a conversion returns null.
     */
    private fun setFiles() {
        files = ArrayList()
        if (bitmaps.isEmpty()) files = null
        else {
            for (item in bitmaps) {
                files?.add(Helper.bitmapToFile(requireContext(), item, "image$item")!!)
            }
        }
    }

    /**
     * Null when no icon bitmap had loaded by submit time.
     */
    private fun setIcon() {
        iconFile = iconBitmap?.let { Helper.bitmapToFile(requireContext(), it, "icon") }
    }

    /**
     * An empty list gets a placeholder owner with a blank name so the dropdown has one entry; a
     * null list reaches owners!! and throws. Choosing the placeholder sets ownerId to null, so no
     * shop request is sent.
     */
    internal fun setOwnerDropDown(owners: ArrayList<Owner>?) {
        if (owners.isNullOrEmpty()) {
            owners?.add(0, Owner(null, null, User(" ")))
        }
        ownerDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            owners!!
        )
        binding.bottomAddProduct.ownerList.setAdapter(ownerDropDownAdapter)
        binding.bottomAddProduct.ownerList.setOnItemClickListener { _, _, index, _ ->
            binding.bottomAddProduct.ownerList.setText(owners[index].user?.name, false)
            addNewProduct.ownerId = owners[index].id
            ownerId = owners[index].id
            getShopsByOwnerId()
        }

    }

    internal fun setShopDropDown(shops: ArrayList<Shop>?) {
        // Same rule as the owner list: an empty list gets a blank placeholder, and null throws at
        // shops!!.
        if (shops.isNullOrEmpty()) shops?.add(0, Shop(null, null, " "))
        shopDropDownAdapter = DropDownAdapter(
            requireContext(),
            com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,
            shops!!
        )
        binding.bottomAddProduct.shopList.setAdapter(shopDropDownAdapter)
        binding.bottomAddProduct.shopList.setOnItemClickListener { _, _, index, _ ->
            binding.bottomAddProduct.shopList.setText(shops[index].name, false)
            // Picking the placeholder writes a null shopId into the request.
            addNewProduct.shopId = shops[index].id
        }
    }

    /**
     * Collapses both sheets and hides the list so only the message and its Lottie animation
     * resource are visible.
     */
    internal fun setMsgLayout(msg: String, lottieIcon: Int) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorAddProduct?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.rvProducts.visibility = View.GONE
        binding.msgLayout.root.visibility = View.VISIBLE
        binding.msgLayout.icon.setAnimation(lottieIcon)
        binding.msgLayout.tvMessage.text = msg
    }

    /**
     * An empty result shows the empty-list message but still passes the empty list to the adapter;
     * a non-empty one shows the list again.
     */
    internal fun renderProducts(products: List<Product>) {
        if (products.isEmpty()) {
            setMsgLayout(
                getString(R.string.message_empty_list_general),
                R.raw.lottie_empty
            )
        } else {
            binding.rvProducts.visibility = View.VISIBLE
            binding.msgLayout.root.visibility = View.GONE
        }

        productsAdapter.updateProducts(products)
        // A new search scrolls to the top; after a pagination request the position is kept once
        // and the flag is set back to true.
        if (scrollToStart) {
            binding.rvProducts.scrollToPosition(0)
        } else scrollToStart = true

        // Logs once, after the next layout pass, and removes itself so later layouts do not log
        // again.
        binding.rvProducts.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvProducts.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Log.d("ptime", "appendProducts: 3- ${System.currentTimeMillis()}")
            }
        })
    }


    /**
     * Hides the keyboard and asks for the details of item d with isOwner; the reply,
     * ViewProductDetails, opens the add sheet through setProduct. The type argument is not used.
     */
    override fun onClick(d: Int, type: String) {
        binding.search.searchProducts.hideKeyboard(requireActivity())
        lifecycleScope.launch {
            viewModel.productIntent.send(
                ProductIntent.GetProductDetails(d, isOwner)
            )
        }
    }

    override fun onStart() {
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; after this, binding throws until onCreateView runs again.
        _binding = null
    }
}
