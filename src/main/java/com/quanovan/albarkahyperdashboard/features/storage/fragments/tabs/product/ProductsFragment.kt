/*
 * Shows a paged, filterable product list inside a parent storage fragment and shares the parent's
 * StorageViewModel with it. User actions become ProductIntent messages sent to the view model: the
 * search sheet, reaching the end of the list, and status toggles on rows. The view model's
 * productState flow is collected by ProductsStatesCollector, which calls back into renderProducts
 * and setMsgLayout. The search state lives in key, value, sort and filter, and getProducts reads
 * filter when it sends, so filter must be assigned before each fetch. scrollToStart is cleared for
 * a paging load and set again by the next render.
 */
package com.quanovan.albarkahyperdashboard.features.storage.fragments.tabs.product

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanovan.albarkahyperdashboard.databinding.FragmentProductsBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.ProductsAdapter
import com.quanovan.albarkahyperdashboard.features.storage.fragments.StorageFragment
import com.quanovan.albarkahyperdashboard.features.storage.intents.ProductIntent
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.StorageViewModel
import com.quanovan.albarkahyperdashboard.utils.components.AddProductDialog
import com.quanovan.albarkahyperdashboard.utils.extensions.hideKeyboard
import com.quanovan.albarkahyperdashboard.utils.listeners.OnAttachChangeListener
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemClickListener
import com.quanovan.domain.storage.enums.ProductStatusTypes
import com.quanovan.domain.storage.models.Product
import com.quanovan.domain.storage.requests.ProductsFilter
import com.quanovan.domain.storage.requests.Sort
import com.quanovan.domain.storage.requests.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductsFragment : Fragment(), OnItemClickListener, OnAttachChangeListener {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later visits
     * reuse the same view tree and listeners, and binding throws if read before the first
     * onCreateView.
     */
    private var _binding: FragmentProductsBinding? = null
    val binding get() = _binding!!

    /**
     * Lazy, so the parent fragment is looked up on first use after attach; the view model is
     * scoped to the parent, so state is shared with it.
     */
    private val viewModel: StorageViewModel by lazy {
        requireParentFragment().getViewModel()
    }

    private lateinit var rvListener: RecyclerView.OnScrollListener
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private lateinit var searchTypeList: ArrayList<String>
    private lateinit var searchTypeAdapter: ArrayAdapter<String>
    /**
     * Indices must line up with searchTypeList built in onResume; index 6 is the status entry,
     * which switches the sheet from text input to radio buttons.
     */
    private val keysList = arrayListOf("filter[all]","filter[name]","filter[owner]","filter[shop]","filter[category]","filter[sub_category]","filter[status]")
    private var key = keysList[0]
    lateinit var productsAdapter: ProductsAdapter
    private var sort: String = Sort.DESC.value
    private lateinit var value: String
    /**
     * Initial filter is descending sort with the first key and empty text, and it is what the
     * first getProducts(1) sends.
     */
    private var filter: ProductsFilter = ProductsFilter(sort, mapOf(key to ""))
    private var isAttached: Boolean = false
    /**
     * While true, the next rendered list jumps to the top; a paging load sets it false so the
     * appended page keeps the scroll position.
     */
    private var scrollToStart : Boolean = true

    companion object{
        const val TAG = "ProductsFragment"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (_binding == null) {
            _binding = FragmentProductsBinding.inflate(inflater,container,false)
            initViews()
            events()
            observeViews()
        }

        return binding.root
    }

    private fun initViews() {
        binding.bottomSearch.search.textView.text = getString(com.quanovan.resources.R.string.search)
        binding.bottomSearch.clearFilter.textView.text = getString(com.quanovan.resources.R.string.clear_filter)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSearch.root)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        binding.search.searchProducts.hint = getString(com.quanovan.resources.R.string.products_search)
        binding.search.searchProducts.isClickable = true
        binding.search.searchProducts.isFocusable = false

        setProductsAdapter()
        // The first page is requested once, only when the binding is first inflated.
        getProducts(1)
    }




    override fun onResume() {
        super.onResume()

        (parentFragment as? StorageFragment)?.setBottomSheet(bottomSheetBehavior!!)

        // Rebuilt on each resume from string resources, in the same order as keysList.
        searchTypeList = arrayListOf(
            getString(com.quanovan.resources.R.string.all),
            getString(com.quanovan.resources.R.string.product_name),
            getString(com.quanovan.resources.R.string.owner_name),
            getString(com.quanovan.resources.R.string.shop_name),
            getString(com.quanovan.resources.R.string.category_name),
            getString(com.quanovan.resources.R.string.subcategory_name),
            getString(com.quanovan.resources.R.string.product_status_title)
        )

        // Also resets key to the first entry and shows the text box, so the sheet's search type
        // returns to the default on each resume even though filter keeps the last applied search.
        setSearchKeyAdapter()

    }

    private fun setSearchKeyAdapter(){
        searchTypeAdapter = ArrayAdapter(requireContext(),com.quanovan.albarkahyperdashboard.R.layout.item_dropdown,searchTypeList)

        binding.bottomSearch.searchType.setAdapter(searchTypeAdapter)

        binding.bottomSearch.searchType.setOnItemClickListener { _,_,position,_ ->

            key = keysList[position]
            // The status entry shows the status radio group and hides the text box; INVISIBLE
            // keeps the space each one takes in the layout.
            if (position == 6){
                binding.bottomSearch.statusCont.visibility = View.VISIBLE
                binding.bottomSearch.titleStatus.visibility = View.VISIBLE
                binding.bottomSearch.searchCont.visibility = View.INVISIBLE

            } else {
                binding.bottomSearch.statusCont.visibility = View.INVISIBLE
                binding.bottomSearch.titleStatus.visibility = View.INVISIBLE
                binding.bottomSearch.searchCont.visibility = View.VISIBLE
            }
        }

        key = keysList[0]
        binding.bottomSearch.statusCont.visibility = View.INVISIBLE
        binding.bottomSearch.titleStatus.visibility = View.INVISIBLE
        binding.bottomSearch.searchCont.visibility = View.VISIBLE

        // Passing false sets the label without running the dropdown's filtering.
        binding.bottomSearch.searchType.setText(searchTypeList[0],false)
    }

    private fun setProductsAdapter(){
        // Starts empty; renderProducts fills it once the view model emits products.
        productsAdapter = ProductsAdapter(ArrayList(), this)
        binding.rvProducts.adapter = productsAdapter

    }


    private fun getProducts(page: Int){
        lifecycleScope.launch {
            // send suspends until the channel takes the intent, so it runs in lifecycleScope and
            // is cancelled with the fragment.
            viewModel.productIntent.send(ProductIntent.GetProducts(page,filter))
        }
    }


    private fun events() {
        binding.addProduct.setOnClickListener {
            // isAttached is set through updateAttached, and while it is true the add dialog is not
            // opened.
            if (!isAttached) {
                // An existing dialog under the same tag is looked up before a new one is created.
                val addProductDialog = childFragmentManager.findFragmentByTag("add product Dialog") as AddProductDialog?
                val fragment = addProductDialog ?: AddProductDialog()
                fragment.show(childFragmentManager, "add product Dialog")
            }
        }

        rvListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The cast requires rvProducts to use a LinearLayoutManager.
                val lastVisiblePos = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                println(lastVisiblePos.toString())
                val count = recyclerView.layoutManager?.itemCount ?: 0

                // With 20 items, a last visible position of 19 loads the next page; with no items
                // both sides are -1, because findLastVisibleItemPosition returns NO_POSITION.
                if (lastVisiblePos == count - 1) {
                    println(count.toString())

                    // Only requests more while the view model reports further pages, and the page
                    // number comes from the view model's pageState.
                    if (viewModel.hasMorePagesState.value) {
                        scrollToStart = false
                        setFilterData(false, viewModel.pageState.value)
                    }

                }

            }
        }
        binding.rvProducts.addOnScrollListener(rvListener)

        binding.bottomSearch.searchText.setOnEditorActionListener{view, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                view.clearFocus()

                view.hideKeyboard(requireActivity())

                setFilterData(true,1)
                return@setOnEditorActionListener true

            }
            false
        }


        // The top search field is not focusable, so a tap on it just opens the bottom sheet.
        binding.search.searchProducts.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.bottomSearch.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.bottomSearch.search.root.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)
        }

        // Resets every sheet control to its default before reloading, because setFilterData(true)
        // rebuilds the filter by reading those controls again.
        binding.bottomSearch.clearFilter.root.setOnClickListener {
            binding.bottomSearch.searchType.setText(searchTypeList[0],false)

            binding.bottomSearch.sortCont.check(binding.bottomSearch.desc.id)
            binding.bottomSearch.statusCont.check(binding.bottomSearch.available.id)
            binding.bottomSearch.statusCont.visibility = View.INVISIBLE
            binding.bottomSearch.titleStatus.visibility = View.INVISIBLE
            binding.bottomSearch.searchCont.visibility = View.VISIBLE

            binding.bottomSearch.searchText.setText("")

            key = keysList[0]
            value = ""
            sort = Sort.DESC.value
            filter = ProductsFilter(sort, mapOf(key to value))
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterData(true, 1)

        }

    }


    /**
     * Any selection other than the asc button, including none, gives DESC.
     */
    private fun setSortData(){
        sort = Sort.DESC.value
        if (binding.bottomSearch.sortCont.checkedRadioButtonId == binding.bottomSearch.asc.id) {
            sort = Sort.ASC.value
        }

    }


    /**
     * Defaults to Available when neither status button is checked.
     */
    private fun setStatusData(){
        val checkedStatus = binding.bottomSearch.statusCont.checkedRadioButtonId
        value = Status.Available.value.toString()
        if (checkedStatus == binding.bottomSearch.available.id) {
            value = Status.Available.value.toString()
        } else if (checkedStatus == binding.bottomSearch.unavailable.id) {
            value = Status.Unavailable.value.toString()
        }
    }


    /**
     * A paging call (isNewFilter false) reuses the view model's stored filter; if that is null it
     * falls through and builds one from the sheet. For example, the name key with text "rice" and
     * asc checked gives ProductsFilter(Sort.ASC.value, mapOf("filter[name]" to "rice")), and the
     * map always holds one entry.
     */
    private fun setFilterData(isNewFilter: Boolean,page: Int){
        if (!isNewFilter){
            viewModel.filterStates.value?.let {
                filter = it
                getProducts(page)
                return
            }
        }

        setSortData()

        if (key == keysList[6]) {
            setStatusData()
        } else {
            value = binding.bottomSearch.searchText.text.toString()
        }

        filter =  ProductsFilter(sort,mapOf(key to value))

        getProducts(page)
    }


    private fun observeViews(){
        lifecycleScope.launch {
            // Launched once, on first inflation, and collects for as long as the fragment's
            // lifecycleScope lasts.
            viewModel.productState.collect(ProductsStatesCollector(this@ProductsFragment))
        }
    }



    /**
     * Replaces the list with a message and a Lottie animation taken from a raw resource id.
     */
    fun setMsgLayout(msg: String, lottieIcon: Int) {
        binding.rvProducts.visibility = View.GONE
        binding.msgLayout.root.visibility = View.VISIBLE
        binding.msgLayout.icon.setAnimation(lottieIcon)
        binding.msgLayout.tvMessage.text = msg
    }

    /**
     * An empty list shows the empty message, but the adapter is still updated so old rows are
     * cleared.
     */
    fun renderProducts(products: List<Product>) {
        if (products.isEmpty() ) {
            setMsgLayout(getString(com.quanovan.resources.R.string.message_empty_list_general),
                com.quanovan.resources.R.raw.lottie_empty
            )
        } else {
            binding.rvProducts.visibility = View.VISIBLE
            binding.msgLayout.root.visibility = View.GONE
        }

        productsAdapter.updateProducts(products)

        // Skips the jump to the top once after a paging load, then restores the default.
        if (scrollToStart) {
            binding.rvProducts.scrollToPosition(0)
        } else {
            scrollToStart = true
        }

        // One-shot layout listener that removes itself on the first layout pass after the update
        // and only logs a timestamp.
        binding.rvProducts.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvProducts.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // This code block executes after the list is rendered on the screen
                Log.d(TAG, "appendProducts: 3- ${System.currentTimeMillis()}")
            }
        })

    }



    /**
     * A row action sends SetStatus for the product; if it fails, the collector reverts that row.
     */
    override fun onClick(id: Int, type: ProductStatusTypes) {
        lifecycleScope.launch {
            viewModel.productIntent.send(ProductIntent.SetStatus(id, type))
        }
    }


    /**
     * Set through OnAttachChangeListener and read by the add product button.
     */
    override fun updateAttached(isAttached: Boolean) {
        this.isAttached = isAttached
    }

}
